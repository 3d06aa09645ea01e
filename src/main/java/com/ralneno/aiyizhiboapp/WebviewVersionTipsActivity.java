package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.constants.SPKeys;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebviewVersionTipsBinding;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Opened by the splash when the system WebView is too old for the app's web pages. It names the
 * installed WebView version and offers its store page; "continue" goes on to the login or main
 * screen as the splash would. Once the tips have been on screen for 3 s they count as read, and
 * later launches skip them (WEBVIEW_VERSION, see onTick).
 */
public class WebviewVersionTipsActivity extends BaseActivity<ActivityWebviewVersionTipsBinding> implements View.OnClickListener {
    private static final String WEBVIEW_PACKAGE = "com.google.android.webview";

    @Override
    public int setupView() {
        return R.layout.activity_webview_version_tips;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("WebView版本提示");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
        String version = webViewPackage == null ? "未知" : webViewPackage.versionName;
        binding.tvVersion.setText("当前系统WebView版本：" + version);
        binding.tvUpdate.setOnClickListener(this);
        binding.tvContinue.setOnClickListener(new ContinueClickListener(this));
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppUiUtils());
    }

    /**
     * The update button: opens the store page of the system WebView.
     */
    @Override
    public void onClick(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WEBVIEW_PACKAGE)));
        } catch (ActivityNotFoundException ignored) {
            // no app on the device handles store links
        }
    }

    /**
     * Goes where the splash would have gone: login without a token or with one older than 6 days
     * (which is blanked), otherwise the main screen.
     */
    void openNext() {
        String token = SPUtils.getInstance().getString("TOKEN", null);
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (System.currentTimeMillis() - SPUtils.getInstance().getLong("TOKEN_TIME") > (6 * 24 * 60 * 60 * 1000)) {
            SPUtils.getInstance().put("TOKEN", "");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * The "continue" button of the WebView tips.
     */
    static final class ContinueClickListener implements View.OnClickListener {
        final WebviewVersionTipsActivity activity;

        ContinueClickListener(WebviewVersionTipsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.openNext();
        }
    }

    /**
     * The timer handler that AppUiUtils calls once the tips have been shown: it stores a nonzero
     * WEBVIEW_VERSION, so the splash skips the tips from then on.
     */
    static void onTick(Long aLong) {
        SPUtils.getInstance().put(SPKeys.WEBVIEW_VERSION, 1);
    }
}
