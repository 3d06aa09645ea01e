/*
 * Runs the password-reset screen: the user requests an SMS code for a phone number, then submits
 * that code with a new password entered twice. getCode stores the key the server returns in
 * verificationKey and sets runable, which lets the one-second interval started in initView count
 * the code button down from 60; submit sends that key with the code and password. The interval
 * runs for the activity's whole life and is disposed in onDestroy. Other links open login,
 * registration, customer service and the content pages.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityForgetBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgetActivity extends BaseActivity<ActivityForgetBinding> implements View.OnClickListener {
    /**
     * Handle for the interval started in initView; disposed in onDestroy so ticks stop reaching
     * the finished activity.
     */
    private Disposable codeDisposable;
    /**
     * Key from the last successful code request; null until one succeeds, and submit sends
     * whatever it holds.
     */
    private String verificationKey;
    /**
     * Seconds left in the resend countdown; reset to 60 once it reaches zero.
     */
    private int doTime = 60;
    /**
     * Set by a successful code request; while false the interval keeps ticking but countdownTick
     * changes nothing.
     */
    private boolean runable = false;

    // Called once per second by the countdown timer.
    public static void onTick(ForgetActivity activity, Long l) {
        try {
            // countdownTick declares throws Exception, which this static forwarder cannot declare,
            // so sneakyThrow rethrows it unchecked.
            activity.countdownTick(l);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void getCode() {
        // Ignores a second tap inside the library's double-click window, so one press sends one
        // request.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        String phone = AppUiUtils.getTrimmedText(binding.etPhone);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号码后再获取验证码");
        } else if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showLong("请输入正确的手机号码");
        } else {
            // Disabled before the request so the code can't be re-requested; re-enabled on
            // failure, or by countdownTick when the countdown ends.
            binding.tvGetCode.setEnabled(false);
            RequestUtils.getCode(phone, 2, new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    BaseEntity baseEntity = AppUiUtils.fromJson2(BaseEntity.class, response);
                    // Success only arms the countdown; the button stays disabled until the
                    // countdown finishes.
                    if (baseEntity.status == 1) {
                        ForgetActivity.this.runable = true;
                        ForgetActivity.this.verificationKey = baseEntity.key;
                    } else {
                        // The button update is posted with runOnUiThread so it runs on the main
                        // thread whichever thread delivers the callback.
                        ForgetActivity.this.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                ForgetActivity.this.binding.tvGetCode.setEnabled(true);
                            }
                        });
                    }
                    // The server message is shown for both outcomes.
                    ToastUtils.showLong(baseEntity.msg);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    ForgetActivity.this.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            ForgetActivity.this.binding.tvGetCode.setEnabled(true);
                        }
                    });
                    ToastUtils.showLong("获取验证码失败，" + e.getMessage());
                }
            });
        }
    }

    /**
     * Checks fields in order (phone present, phone format, code, password, confirmation present,
     * confirmation equal), stops at the first failure with a single toast, and only then sends the
     * reset.
     */
    private void submit() {
        String phone = AppUiUtils.getTrimmedText(binding.etPhone);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号码");
        } else if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showLong("请输入正确的手机号码");
        } else {
            String code = AppUiUtils.getTrimmedText(binding.etCode);
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong("请输入短信验证码");
            } else {
                String psw1 = AppUiUtils.getTrimmedText(binding.etPassword);
                if (TextUtils.isEmpty(psw1)) {
                    ToastUtils.showLong("请输入密码");
                } else {
                    String psw2 = AppUiUtils.getTrimmedText(binding.etPassword2);
                    if (TextUtils.isEmpty(psw2)) {
                        ToastUtils.showLong("请输入确认密码");
                    } else if (!psw1.equals(psw2)) {
                        ToastUtils.showLong("确认密码不正确");
                    } else {
                        showDialog("提交中...");
                        // verificationKey comes from the last successful getCode; the new password
                        // sent is psw1, already checked equal to psw2.
                        RequestUtils.forget(this.verificationKey, code, psw1, new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                ForgetActivity.this.dismissDialog();
                                BaseEntity baseEntity = new Gson().fromJson(response, BaseEntity.class);
                                // Success closes the screen; otherwise it stays open for
                                // corrections, and the message is shown either way.
                                if (baseEntity.status == 1) {
                                    ForgetActivity.this.finish();
                                }
                                ToastUtils.showLong(baseEntity.msg);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ForgetActivity.this.dismissDialog();
                                ToastUtils.showLong("找回密码失败，" + e.getMessage());
                            }
                        });
                    }
                }
            }
        }
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity
    @SuppressLint({"CheckResult", "DefaultLocale"})
    public void initView() {
        binding.tvGetCode.setOnClickListener(this);
        binding.btRegister.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.llLoginService.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvVersion.setText("V" + AppUtils.getAppVersionName());
        // Starts ticking at once, one tick per second on the main thread, each delivered to onTick
        // through ActivityCallbackRouter type 25; ticks do nothing until getCode sets runable.
        this.codeDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 25));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Links to login or registration also finish this screen; the support and content pages
        // open on top of it.
        switch (v.getId()) {
            case R.id.bt_back /* 2131296401 */:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            case R.id.bt_register /* 2131296404 */:
                submit();
                return;
            case R.id.ll_about_us /* 2131296983 */:
                Intent intent = new Intent(this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "关于我们");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/about");
                startActivity(intent);
                return;
            case R.id.ll_login_service /* 2131297063 */:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                return;
            case R.id.tv_get_code /* 2131297878 */:
                getCode();
                return;
            case R.id.tv_login /* 2131297896 */:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            case R.id.tv_privacy_policy /* 2131297943 */:
                Intent intent2 = new Intent(this, ContentActivity.class);
                intent2.putExtra(ContentActivity.TITLE_EXTRA, "隐私协议");
                intent2.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(intent2);
                return;
            case R.id.tv_register /* 2131297955 */:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                return;
            case R.id.tv_user_agreement /* 2131298035 */:
                Intent intent3 = new Intent(this, ContentActivity.class);
                intent3.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                intent3.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intent3);
                return;
            default:
                return;
        }
    }

    /**
     * Trace: after a successful request doTime is 60, so the first tick shows "60秒" and leaves 59;
     * the 61st tick finds 0, stops the countdown, restores the label, re-enables the button and
     * resets doTime to 60 for the next request.
     */
    private void countdownTick(Long l) throws Exception {
        if (this.runable) {
            int i = this.doTime;
            if (i > 0) {
                binding.tvGetCode.setText(String.format("%d秒", Integer.valueOf(i)));
                this.doTime--;
                return;
            }
            this.runable = false;
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setEnabled(true);
            this.doTime = 60;
        }
    }

    @Override
    public void onDestroy() {
        this.runable = false;
        Disposable disposable = this.codeDisposable;
        // The null check covers a destroy before initView assigned the disposable.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity
    public int setupView() {
        return R.layout.activity_forget;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
