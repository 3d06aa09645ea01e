package com.ralneno.aiyizhiboapp;

import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;

import java.lang.reflect.Type;

class ScriptTextWholeCreateActivity$1$1$1
        implements Runnable {
    final ScriptTextWholeCreateActivity$1$1 callback;

    final int isLast;
    final String result;

    public ScriptTextWholeCreateActivity$1$1$1(  ScriptTextWholeCreateActivity$1$1 callback , int isLast ,   String result) {
        this.callback = callback;
        this.isLast = isLast;
        this.result = result;
    }

    // isLast: 1 appends a streamed chunk, 2 finishes the text, 3 shows the error message
    public void run() {
        // Checked again on the UI thread, so chunks that arrive after the stop flag is set are
        // never shown.
        if (callback.parent.activity.isStopThread)
            return;
        if (isLast == 1) {
            // Both are appended. The buffer keeps the plain text for the final HTML render and for
            // saving.
            callback.parent.activity.displayedText.append(result);
            callback.parent.activity.binding.tvText.append(result);
            // Posted so the scroll runs after layout and uses the height that includes the new
            // text.
            callback.parent.activity.binding.scrollView.post(new BackupTaskRunnable(this, 10));
        } else if (isLast == 2) {
            // Replaces the plain appended text with the whole buffer rendered as HTML, so markup
            // only shows once streaming has ended.
            callback.parent.activity.binding.tvText.setText(Html.fromHtml(callback.parent.activity.displayedText.toString()));
            callback.parent.activity.binding.actionBar.tvTitle.setText("创作完成");
            callback.parent.activity.binding.tvRestart.setEnabled(true);
            callback.parent.activity.binding.tvSave.setEnabled(true);
        } else if (isLast == 3) {
            Type type = new ScriptTextWholeCreateActivity$1$1$1$1(this).getType();
            BaseEntity baseEntity = new Gson().fromJson(result, type);
            if (!TextUtils.isEmpty(baseEntity.msg)) {
                ToastUtils.showLong(baseEntity.msg);
            }
            // Enabled on error too, so the user can restart or save whatever partial text arrived.
            callback.parent.activity.binding.tvRestart.setEnabled(true);
            callback.parent.activity.binding.tvSave.setEnabled(true);
        }
    }

    public static void runCallback(ScriptTextWholeCreateActivity$1$1$1 callback) {
        callback.scrollToBottom();
    }

    private void scrollToBottom() {
        callback.parent.activity.binding.scrollView.scrollTo(0, callback.parent.activity.binding.tvText.getHeight());
    }
}
