package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.databinding.ActivityScriptTextWholeCreateBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Streams generated text into tvText and, on save, posts the raw text as an event picked by the
 * "type" extra.
 */
public class ScriptTextWholeCreateActivity extends BaseActivity<ActivityScriptTextWholeCreateBinding> {

    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    /**
     * Read by the worker before the request and by every UI update; when true, all streamed
     * updates are dropped.
     */
    boolean isStopThread;
    private String type;
    /**
     * Holds the raw streamed text. tvText shows it as it arrives and is re-rendered as HTML when
     * it ends, but save always sends this buffer.
     */
    StringBuilder displayedText = new StringBuilder();

    @Override
    public int setupView() {
        return R.layout.activity_script_text_whole_create;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.create_text));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 7));
        binding.tvRestart.setOnClickListener(new ActivityClickDispatcher(this, 7));
        binding.tvSave.setOnClickListener(new ActivityClickDispatcher(this, 7));
        if (getIntent() != null) {
            String content = getIntent().getStringExtra("content");
            type = getIntent().getStringExtra("type");
            // The "content" extra is passed on as is, even when it is null.
            streamChat(content);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_restart:
                finish();
                break;
            case R.id.tv_save:
                // The emptiness check reads tvText, but the text sent comes from displayedText.
                if (TextUtils.isEmpty(binding.tvText.getText().toString())) {
                    ToastUtils.showLong("创作失败，请重新操作！");
                    return;
                } else {
                    // "3"/"4" send event 231, "5"/"6" send 232, and anything else, including a
                    // null type, sends 230.
                    if ("3".equals(type) || "4".equals(type)) {
                        EventBus.getDefault().post(new MessageEventBean(231, displayedText.toString()));
                    } else if ("5".equals(type) || "6".equals(type)) {
                        EventBus.getDefault().post(new MessageEventBean(232, displayedText.toString()));
                    } else {
                        EventBus.getDefault().post(new MessageEventBean(230, displayedText.toString()));
                    }
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    public void streamChat(String content) {

        showDialogWithRes(R.string.text_creating);
        // Both buttons stay disabled until a callback with isLast 2 or 3 enables them again.
        binding.tvRestart.setEnabled(false);
        binding.tvSave.setEnabled(false);
        Map map = new HashMap();
        map.put("types", 6);
        map.put("title", "");
        map.put("content", content);
        map.put("goods", "");
        map.put("knows", "");
        map.put("polish", 0);
        map.put("token", SPUtils.getInstance().getString("TOKEN"));

        // The request runs off the main thread; each chunk comes back through runOnUiThread.
        new Thread(new ScriptTextWholeCreateActivity$1(this, map)).start();
    }
}
