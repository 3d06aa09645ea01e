/*
 * Decides where the app goes at launch. onCreate starts a 1-second RxJava timer. The disclaimer
 * check either shows the agreement dialog or calls next(). next() schedules a 3-second timer whose
 * SplashLongCallback index depends on WebView support, token presence, token age, the CUSTOM_MADE
 * flag and network state. The instance helpers each open LoginActivity, MainActivity or
 * WebviewVersionTipsActivity (or just close) and then finish. The static on…TimerTick methods only
 * forward to those helpers. The single splashTimerDisposable holds the latest timer so onDestroy
 * can cancel it.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.utils.NetworkLocalUtil;
import com.ralneno.aiyizhiboapp.utils.WebViewVersionUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends AppCompatActivity {

    /**
     * Each new timer overwrites this field; by then the earlier timer has already fired.
     */
    private Disposable splashTimerDisposable;

    /**
     * aLong is the timer's emitted value and goes unused; the Long parameter and throws clause fit
     * a consumer-style call.
     */
    private void openWebviewTips(Long aLong) throws Exception {
        startActivity(new Intent(this, WebviewVersionTipsActivity.class));
        finish();
    }

    private void openLogin(Long aLong) throws Exception {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void clearTokenAndOpenLogin(Long aLong) throws Exception {
        // The token is stored as an empty string, which next() treats the same as a missing one on
        // the next launch.
        SPUtils.getInstance().put("TOKEN", "");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void openMainWithFlags(Long aLong) throws Exception {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // This suppresses the window transition into MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    private void finishActivity(Long aLong) throws Exception {
        finish();
    }

    private void openMain(Long aLong) throws Exception {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Timer handlers that SplashLongCallback calls, by caseIndex 0 to 6.
     */
    static void onFirstTimerTick(SplashActivity activity, Long aLong) throws Exception {
        activity.openWebviewTips(aLong);
    }

    static void onSecondTimerTick(SplashActivity activity, Long aLong) throws Exception {
        activity.openLogin(aLong);
    }

    static void onThirdTimerTick(SplashActivity activity, Long aLong) throws Exception {
        activity.clearTokenAndOpenLogin(aLong);
    }

    static void onFourthTimerTick(SplashActivity activity, Long aLong) throws Exception {
        activity.openMainWithFlags(aLong);
    }

    static void onFifthTimerTick(SplashActivity activity, Long aLong) throws Exception {
        activity.finishActivity(aLong);
    }

    static void onSixthTimerTick(SplashActivity activity, Long aLong) throws Exception {
        activity.openMain(aLong);
    }

    static void onSeventhTimerTick(SplashActivity activity, Long aLong) throws Exception {
        activity.checkDisclaimers(aLong);
    }

    private void checkDisclaimers(Long aLong) throws Exception {
        // Shows the dialog on first launch; once it is accepted, the stored true skips it on later
        // launches.
        if (SPUtils.getInstance().getBoolean("DISCLAIMERS", false)) {
            next();
        } else {
            showTipsDialog();
        }
    }

    private void dismissAndFinish(AlertDialog dialog , View v) {
        // Cancel closes the dialog and the splash without storing acceptance, so the dialog
        // returns next time.
        dialog.dismiss();
        finish();
    }

    @SuppressLint("CheckResult")
    private void next() {
        // 获取webview版本号
        int webviewVersion = SPUtils.getInstance().getInt("WEBVIEW_VERSION", 0);
        // Both conditions must hold: an unsupported WebView and no stored WEBVIEW_VERSION.
        if (!WebViewVersionUtil.isSupported(this) && webviewVersion == 0) {
            splashTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SplashLongCallback(this, 0));
            return;
        }
        String token = SPUtils.getInstance().getString("TOKEN", null);
        // A missing token reads as null and an empty one as "", and both take this login branch.
        if (TextUtils.isEmpty(token)) {
            splashTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SplashLongCallback(this, 1));
        } else {
            long loginTimeInMillis = SPUtils.getInstance().getLong("TOKEN_TIME");
            // 6*24*60*60*1000 = 518,400,000 ms, which still fits in an int. A token saved 7 days
            // ago (604,800,000 ms) exceeds it and takes index 2.
            if (System.currentTimeMillis() - loginTimeInMillis > (6 * 24 * 60 * 60 * 1000)) {
                splashTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SplashLongCallback(this, 2));
            } else {
                if (CommonFinal.CUSTOM_MADE) {
                    // Only the CUSTOM_MADE build checks connectivity before choosing index 3 or 4.
                    if (NetworkLocalUtil.isNetworkAvailable(this)) {
                        splashTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SplashLongCallback(this, 3));
                    } else {
                        ToastUtils.showLong("当前网络异常，请连接好网络再进行操作");
                        splashTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SplashLongCallback(this, 4));
                    }
                } else {
                    splashTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SplashLongCallback(this, 5));
                }
            }
        }
    }

    private void showTipsDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogNoTitleStyle).create();
        // Being non-cancelable forces an explicit Cancel or Confirm; back or an outside tap does
        // nothing.
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_disclamers, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(getText(R.string.login_agreements_zhongwen));
        // Lets the agreement text scroll inside its TextView.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        (view.findViewById(R.id.tv_cancel)).setOnClickListener(v -> dismissAndFinish(dialog, v));//取消
        (view.findViewById(R.id.tv_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The flag is stored before next(), so acceptance persists even if the user leaves
                // during the timer.
                SPUtils.getInstance().put("DISCLAIMERS", true);
                next();
            }
        });

        dialog.show();
        // -2 is WRAP_CONTENT height. The width is the screen width minus 60dp, set after show() so
        // it applies to the created window.
        dialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60), -2);
        // Set after show(), this replaces the window content the dialog built, with the disclaimer
        // view.
        dialog.getWindow().setContentView(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_splash);
        KeyboardUtils.hideSoftInput(this);
        // A 1-second delay, then index 6 starts the flow.
        splashTimerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashLongCallback(this, 6));
    }

    @Override
    protected void onDestroy() {
        if (splashTimerDisposable != null) {
            // This cancels a pending timer so it can't start an activity after the splash is
            // destroyed.
            splashTimerDisposable.dispose();
        }
        super.onDestroy();
    }
}
