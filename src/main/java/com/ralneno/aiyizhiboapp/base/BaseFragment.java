/*
 * Gives data-binding fragments the same setup as BaseActivity, spread over the fragment lifecycle:
 * onCreateView inflates the binding, onViewCreated calls viewCreated to run initView and register
 * with EventBus, and onDestroy closes the loading dialog and unregisters. The dialogs are built on
 * the host activity.
 */
package com.ralneno.aiyizhiboapp.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments, the same as BaseActivity: the binding from setupView(),
 * initView() once the view is created, onReceiveMsg from EventBus and the dialogs.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, setupView(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses may override viewCreated; an override that skips super loses initView and the
        // EventBus registration.
        viewCreated(view, savedInstanceState);
    }

    /**
     * 控件创建后初始化，并开始接收消息
     */
    public void viewCreated(View view, Bundle savedInstanceState) {
        initView();
        // Registration runs for each created view but removal only in onDestroy, so a view rebuilt
        // while the fragment lives calls this again; the check stops the second register from
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than when the view is destroyed means events still arrive
        // between the two.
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
        // A fragment detached from its activity, or one whose activity is finishing, has no window
        // to show a dialog in, so the call is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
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
    public void openAlertDialog(String msg, BaseActivity.OnClickListener<View> listener) {
        // requireActivity throws IllegalStateException when the fragment is not attached, unlike
        // showDialog, which just returns.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        // Set after show() so a press runs the listener without auto-dismissing; the dialog closes
        // only when the listener returns true.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener.onClick(v)) {
                dialog.dismiss();
            }
        });
    }
}
