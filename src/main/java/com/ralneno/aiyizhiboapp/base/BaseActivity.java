/*
 * Gives data-binding screens one lifecycle: onCreate binds the layout from setupView, runs
 * initView once binding is ready, then registers with EventBus, and onDestroy closes the loading
 * dialog and unregisters. Each activity creates one ProgressDialog on first use and reuses it, and
 * confirm dialogs close only when their listener agrees.
 */
package com.ralneno.aiyizhiboapp.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: binds the layout from setupView(), calls initView(), receives
 * MessageEventBean events in onReceiveMsg and shows the loading and confirm dialogs.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until onCreate sets it, just before initView runs.
     */
    public B binding;
    private ProgressDialog loadingDialog;

    /**
     * 布局id
     */
    public abstract int setupView();

    /**
     * 初始化控件
     */
    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView so that initView can reach the views through it.
        binding = DataBindingUtil.setContentView(this, setupView());
        initView();
        // EventBus throws if the same object registers twice; the check makes a repeated call
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the activity goes keeps its window from outliving the
        // activity.
        dismissDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * EventBus 消息，需要的页面重写
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEventBean eventBean) {
    }

    public void showDialog() {
        showDialog("加载中...");
    }

    public void showDialogWithRes(int resId) {
        showDialog(getString(resId));
    }

    /**
     * 加载框，已显示时只更新文字
     */
    public void showDialog(String msg) {
        // A finishing activity can no longer take a new dialog window, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Not cancelable, so a back press does not close it; only dismissDialog does.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 确认框，点确定时回调 listener，返回 true 时关闭
     */
    public void openAlertDialog(String msg, OnClickListener<View> listener) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        // The listener is set after show(), because getButton returns the button only once the
        // dialog is shown and a builder-set button always dismisses; returning false keeps the
        // dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener.onClick(v)) {
                dialog.dismiss();
            }
        });
    }

    public interface OnClickListener<T> {
        boolean onClick(T t);
    }

    public interface OnAudioAddListener {
        boolean onClick(String name, String content, String index);
    }
}
