/*
 * Takes the goods text and extra requirements, sends them with the scene name to
 * ChatHttpUtil.sendContent on a background thread, and appends each streamed chunk to tvResult on
 * the UI thread. isCreating blocks a second request and the use button while text is streaming,
 * and tvCreate stays greyed until the stream ends. Clicks arrive in onClick through
 * ActivityClickListener kind 9.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateFormBinding;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * AI创作表单：按所选场景（extra "name"）填写商品和要求，AI 流式写出文案；"使用" 把文案作为 "content"
 * 交回合成页，"继续编辑" 把文案放回输入框再写一遍。
 */
public class CreateFormActivity extends BaseActivity<ActivityCreateFormBinding> {

    /**
     * Null when the intent carries no "name" extra; the title then falls back to a default and the
     * request title is empty.
     */
    private ChatAiScenesEntity.ScenesDTO scene;
    /**
     * True while the text streams in.
     */
    private boolean isCreating;

    @Override
    public int setupView() {
        return R.layout.activity_create_form;
    }

    @Override
    public void initView() {
        scene = (ChatAiScenesEntity.ScenesDTO) getIntent().getSerializableExtra("name");
        binding.actionBar.tvTitle.setText(scene == null ? "AI创作" : scene.getName());
        binding.tvSceneContent.setText(scene == null ? "" : scene.getContent());
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 9));
        binding.tvCreate.setOnClickListener(new ActivityClickListener(this, 9));
        binding.tvUse.setOnClickListener(new ActivityClickListener(this, 9));
        binding.tvEditAgain.setOnClickListener(new ActivityClickListener(this, 9));
    }

    private void create() {
        String goods = binding.etGoods.getText().toString().trim();
        if (TextUtils.isEmpty(goods)) {
            ToastUtils.showLong("请输入商品或文案内容");
            return;
        }
        // Checked after the empty-input check, so empty input is still reported while a stream
        // runs.
        if (isCreating) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // Set on the UI thread before the thread starts, so a quick second tap is ignored.
        isCreating = true;
        AppUiUtils.setTextColorRes(this, R.color.light_gary, binding.tvCreate);
        binding.tvResult.setText("");

        // types 6 is the streamed writing, the scene name is its title.
        Map map = new HashMap();
        map.put("types", 6);
        map.put("title", scene == null ? "" : scene.getName());
        // Goods and requirements are joined by a newline; an empty requirement leaves a trailing
        // newline.
        map.put("content", goods + "\n" + binding.etRequire.getText().toString().trim());
        map.put("goods", goods);
        map.put("knows", "");
        map.put("polish", 0);
        map.put("token", SPUtils.getInstance().getString("TOKEN"));
        // Collects every chunk; the whole text is parsed again on each chunk, so a tag split
        // across two chunks is rendered once both have arrived. It is touched only inside
        // runOnUiThread.
        StringBuilder text = new StringBuilder();
        new Thread(() -> ChatHttpUtil.sendContent(map, (result, isLast) -> runOnUiThread(() -> {
            // Only isLast 1 carries more text; any other value ends the stream. Value 3 carries a
            // JSON error whose msg is toasted, and other values end without a message.
            if (isLast == 1) {
                text.append(result);
                // the sentences come parted by <br>, as in ScriptTextWholeCreateActivity
                binding.tvResult.setText(Html.fromHtml(text.toString()));
                return;
            }
            if (isLast == 3) {
                BaseEntity error = new Gson().fromJson(result, BaseEntity.class);
                ToastUtils.showLong(error == null || error.msg == null ? "创作失败" : error.msg);
            }
            // Reached for every ending value, so the create button becomes usable again after both
            // success and error.
            isCreating = false;
            AppUiUtils.setTextColorRes(this, R.color.blue, binding.tvCreate);
        }))).start();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.tv_create) {
            create();
        } else if (i == R.id.tv_edit_again) {
            AppUiUtils.copyTextTo(binding.tvResult, binding.etGoods);
        } else if (i == R.id.tv_use) {
            // A partial text cannot be returned while streaming, and an empty result is refused.
            if (isCreating || TextUtils.isEmpty(binding.tvResult.getText())) {
                ToastUtils.showLong("请先创作文案");
                return;
            }
            Intent intent = new Intent();
            // toString drops the HTML styling, so the caller gets plain text.
            intent.putExtra("content", binding.tvResult.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
