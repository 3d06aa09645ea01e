/*
 * Streams a generated text from a chat service and lets the user keep it. initView reads the
 * intent extras and calls streamChat, which shows a progress dialog, disables the buttons and
 * starts StreamChatTask on a new thread. ChatHttpUtil then reports to StreamChunkCallback, which
 * hands each (result, isLast) pair to StreamChunkUpdate on the UI thread. Chunks build up in both
 * displayedText and tvText. Saving posts displayedText over EventBus with a code chosen by type,
 * then finishes.
 */
package com.ralneno.aiyizhiboapp;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.databinding.ActivityScriptTextWholeCreateBinding;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ScriptTextWholeCreateActivity extends BaseActivity<ActivityScriptTextWholeCreateBinding> {

    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    /**
     * Checked before the request starts and again before each UI update; while true, both return
     * without doing anything.
     */
    boolean isStopThread;
    private String type;
    /**
     * Holds the raw streamed text. Code 2 renders it as HTML in tvText, and Save posts this buffer
     * rather than the text shown on screen.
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
        // Streaming starts as soon as the screen is built, using the "content" extra; "type" is
        // kept for the Save branch.
        if (getIntent() != null) {
            String content = getIntent().getStringExtra("content");
            type = getIntent().getStringExtra("type");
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
                // The emptiness check reads tvText, while the payload below comes from
                // displayedText.
                if (TextUtils.isEmpty(binding.tvText.getText().toString())) {
                    ToastUtils.showLong("创作失败，请重新操作！");
                    return;
                } else {
                    // "3".equals(type) also handles a null type. For example, type "5" posts code
                    // 232, while a missing or unknown type falls through to 230.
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
        // Both buttons stay off until code 2 or 3 arrives, so a partial text can't be saved or
        // restarted mid-stream.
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

        // The request runs off the main thread, and its results return through
        // StreamChunkCallback.
        new Thread(new StreamChatTask(this, map)).start();
    }

    /**
     * Pairs the activity with the request map so the request can run on its own thread.
     */
    static class StreamChatTask implements Runnable {
        final ScriptTextWholeCreateActivity activity;

        final Map val$map;

        public StreamChatTask(  ScriptTextWholeCreateActivity activity ,   Map val$map) {
            this.activity = activity;
            this.val$map = val$map;
        }

        public void run() {
            if (activity.isStopThread)
                return;
            ChatHttpUtil.sendContent( val$map, new StreamChunkCallback( this));
        }
    }

    /**
     * Receives each response piece from ChatHttpUtil and forwards it to the UI thread via
     * runOnUiThread, since the update touches views.
     */
    static class StreamChunkCallback implements ChatHttpUtil.CallBack {
        final StreamChatTask parent;

        public StreamChunkCallback( StreamChatTask parent) {
            this.parent = parent;
        }

        @Override
        public void onCallBack(String result, int isLast) {
            LogUtil.getInstance().e("streamChat", result);
            // Any response, whether a chunk, the finish or an error, hides the progress dialog.
            parent.activity.dismissDialog();
            parent.activity.runOnUiThread(new StreamChunkUpdate( this, isLast , result));
        }
    }

    /**
     * Carries one callback's isLast code and text into the UI-thread update.
     */
    static class StreamChunkUpdate
            implements Runnable {
        final StreamChunkCallback callback;

        final int isLast;
        final String result;

        public StreamChunkUpdate(  StreamChunkCallback callback , int isLast ,   String result) {
            this.callback = callback;
            this.isLast = isLast;
            this.result = result;
        }

        // isLast: 1 appends a streamed chunk, 2 finishes the text, 3 shows the error message
        public void run() {
            if (callback.parent.activity.isStopThread)
                return;
            if (isLast == 1) {
                callback.parent.activity.displayedText.append(result);
                callback.parent.activity.binding.tvText.append(result);
                // This is posted to scrollView's queue rather than run inline, so it runs after
                // this update returns.
                callback.parent.activity.binding.scrollView.post(new BackupTaskRunnable(this, 10));
            } else if (isLast == 2) {
                // Replaces the plain, chunk-by-chunk text with the whole buffer rendered as HTML.
                callback.parent.activity.binding.tvText.setText(Html.fromHtml(callback.parent.activity.displayedText.toString()));
                callback.parent.activity.binding.actionBar.tvTitle.setText("创作完成");
                callback.parent.activity.binding.tvRestart.setEnabled(true);
                callback.parent.activity.binding.tvSave.setEnabled(true);
            } else if (isLast == 3) {
                // For code 3, result is parsed as a JSON BaseEntity, and a toast appears only when
                // msg is non-empty. The buttons are re-enabled either way, so the user can leave
                // or retry.
                BaseEntity baseEntity = new Gson().fromJson(result, new ErrorBodyType(this).getType());
                if (!TextUtils.isEmpty(baseEntity.msg)) {
                    ToastUtils.showLong(baseEntity.msg);
                }
                callback.parent.activity.binding.tvRestart.setEnabled(true);
                callback.parent.activity.binding.tvSave.setEnabled(true);
            }
        }

        private void scrollToBottom() {
            // Scrolling to tvText's full height puts the view at least at the end of the text.
            callback.parent.activity.binding.scrollView.scrollTo(0, callback.parent.activity.binding.tvText.getHeight());
        }
    }

    /**
     * Lets code outside StreamChunkUpdate call its private scrollToBottom.
     */
    public static void runCallback(StreamChunkUpdate callback) {
        callback.scrollToBottom();
    }

    /**
     * This subclass of TypeToken gives Gson the BaseEntity target type through getType().
     */
    static class ErrorBodyType extends TypeToken<BaseEntity> {
        final StreamChunkUpdate callback ;

        public ErrorBodyType ( StreamChunkUpdate callback) {
            this.callback = callback;
        }
    }
}
