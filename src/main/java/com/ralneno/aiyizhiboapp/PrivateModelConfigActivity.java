/*
 * Lets the user enter and save a private-cloud address and service key. initView prefills both
 * fields from SharedPreferences through SPUtils under PRIVATE_ADDRESS and PRIVATE_KEY. Saving
 * writes them back under the same keys, so both methods must use the same key names. Another click
 * target opens a tutorial page in ContentActivity.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityPrivateModelConfigBinding;

import java.util.ArrayList;
import java.util.List;

public class PrivateModelConfigActivity extends BaseActivity<ActivityPrivateModelConfigBinding> {

    private int type;
    private long id;
    private String content;
    private String events;
    private List<String> labels = new ArrayList<>();
    private long libraryId;

    @Override
    public int setupView() {
        return R.layout.activity_private_model_config;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.private_model_config_title));
        // The back icon and the save button both go through onClick, which dispatches on the view
        // id.
        binding.actionBar.ivLeft.setOnClickListener(v -> onClick(v));
        binding.btnAdd.setOnClickListener(v -> onClick(v));
        String privateAddress = SPUtils.getInstance().getString("PRIVATE_ADDRESS");
        String privateKey = SPUtils.getInstance().getString("PRIVATE_KEY");
        // An empty or missing stored value leaves its field as inflated, so a first visit shows
        // blank inputs.
        if (!StringUtils.isEmpty(privateAddress)) {
            binding.etAddress.setText(privateAddress);
        }
        if (!StringUtils.isEmpty(privateKey)) {
            binding.etKey.setText(privateKey);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.btn_add) {
            //保存配置
            submit();
        } else if (id == R.id.tv_register) {
            //跳转注册教程页
            Intent intent = new Intent(this, ContentActivity.class);
            // Passes the title and the relative page path that ContentActivity reads from these
            // extras.
            intent.putExtra(ContentActivity.TITLE_EXTRA, "私有云教程");
            intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
            startActivity(intent);
        }
    }

    private void submit() {
        String privateAddress = binding.etAddress.getText().toString();
        // The address is checked before the key, so when both are empty only the address prompt
        // appears. Either failure returns before anything is saved.
        if (TextUtils.isEmpty(privateAddress)) {
            ToastUtils.showLong("请输入本地地址");
            return;
        }
        String privateKey = binding.etKey.getText().toString();
        if (TextUtils.isEmpty(privateKey)) {
            ToastUtils.showLong("请输入服务密钥");
            return;
        }
        // Both values are written only after both checks pass, so the stored pair is never half
        // replaced. They are saved exactly as typed, with no trimming or format check.
        SPUtils.getInstance().put("PRIVATE_ADDRESS", privateAddress);
        SPUtils.getInstance().put("PRIVATE_KEY", privateKey);
        ToastUtils.showLong("保存成功！");
    }
}
