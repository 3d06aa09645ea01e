/*
 * Lets the user paste knowledge text and submit it as an AI summarize request tied to the knowId
 * taken from the intent. initView starts two independent requests. userPower sets the cost label,
 * the counter visibility and the input length limit, and userInfo shows the account balance.
 * Submitting calls createAi, which closes the screen with RESULT_OK on success.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeSummarizeBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

import java.util.ArrayList;

public class KnowledgeSummarizeActivity extends BaseActivity<ActivityKnowledgeSummarizeBinding> {

    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    private boolean isStopThread;
    private String knowId;


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.str_knowledge_summarize));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.llSubmit.setOnClickListener(this::onClick);
        binding.llClear.setOnClickListener(this::onClick);
        binding.tvRecharge.setOnClickListener(this::onClick);
        binding.tvUseBase.setOnClickListener(this::onClick);
        if (getIntent() != null) {
            // knowId stays null when the extra is absent and is passed to the request as it is.
            knowId = getIntent().getStringExtra("knowId");
        }

        // The two requests run independently and may finish in either order; each updates
        // different views.
        userPower();
        userInfo();
    }

    @Override
    public int setupView() {
        return R.layout.activity_knowledge_summarize;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_use_base:
                startActivity(new Intent(this, PowerUseBaseActivity.class));
                break;
            case R.id.ll_submit:
                // Empty text is rejected with a toast before any request is made.
                if (AppUiUtils.isTextEmpty(binding.etTtsText)) {
                    ToastUtils.showLong("请输入知识文案");
                    return;
                }
                createAi("知识归纳总结", binding.etTtsText.getText().toString(), 0);
                break;
            case R.id.ll_clear:
                binding.etTtsText.setText("");
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(this, PowerActivity.class));
                break;
        }
    }

    /**
     * Submits with type 5, an empty string, an empty list and the given mode. On success the
     * screen returns RESULT_OK and closes. The server message is shown in both cases. The loading
     * dialog is dismissed in onResponse and in onError.
     */
    private void createAi(String title, String content, int mode) {
        showDialogWithRes(R.string.loading_submit);
        RequestUtils.aiChatStore(5, title, content, "", knowId, mode, new ArrayList<>(), new JsonCallback<BaseEntity<AIChatStoreEntity>>() {
            @Override
            public void onResponse(BaseEntity<AIChatStoreEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "aiChatStore");
                dismissDialog();
                if (response.status == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                dismissDialog();
                LogUtil.getInstance().e("aiChatStore", e.getMessage());
            }
        });
    }

    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "");
                if (response.status == 1) {
                    // Stores the fresh user in the shared application field, where other screens
                    // read the updated record.
                    AppApplication.userInfo = response.data;
                    // getPowerCount returns an object, which toString turns into text after the
                    // label.
                    binding.tvPowerCount.setText("账户:" + AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void userPower() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {

            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "appPower");
                if (response.status == 1) {
                    // "0" selects per-call charging: the label shows the cost per call from
                    // getPowerAiChunk, the counter is visible and input is capped at 6000
                    // characters. Any other value means charging by token, with the counter hidden
                    // and a cap of 100000. setFilters replaces any filters already on the field.
                    // Until this reply arrives, the field keeps the limits from its layout.
                    if (response.data.getPowerAiTypes().equals("0")) {
                        binding.tvPowerUse.setText("消耗:" + response.data.getPowerAiChunk() + "/次");
                        binding.tvTTSNumber.setVisibility(View.VISIBLE);
                        binding.etTtsText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6000)});
                    } else {
                        binding.tvPowerUse.setText("消耗:按token收费");
                        binding.tvTTSNumber.setVisibility(View.GONE);
                        binding.etTtsText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100000)});
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                // On failure only the exception message is shown, and the labels keep their layout
                // text.
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
