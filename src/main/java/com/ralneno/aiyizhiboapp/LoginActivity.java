/*
 * Runs the phone-and-password sign-in screen, with links to registration, password recovery,
 * customer service and three web content pages. login checks the inputs in order and sends them
 * with a device id and name. On success it stores the user, token, token time and phone, then
 * checkPermissions asks for storage access. Whatever the user grants, the permission result opens
 * MainActivity and finishes this screen. A back press needs a second press within two seconds to
 * exit the process.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLoginBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.zzhoujay.richtext.RichText;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity
        extends BaseActivity<ActivityLoginBinding>
        implements View.OnClickListener {
    /**
     * Set by the first back press and cleared by a timer two seconds later; a back press while it
     * is true exits.
     */
    private boolean isExit = false;

    @SuppressLint({"CheckResult", "DefaultLocale"})
    @Override
    public void initView() {
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.cbPassVisible.setOnClickListener(this);
        binding.llLoginService.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // One listener serves every view wired in initView, and ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget:
                intent = new Intent(this, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.cb_pass_visible:
                // A checkbox toggles before its click listener runs, so checked means show plain
                // text through HideReturnsTransformationMethod and unchecked restores masking.
                if (binding.cbPassVisible.isChecked()) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ll_login_service:
                intent = new Intent(this, CustomerServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about_us:
                intent = new Intent(this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "关于我们");
                // The three content pages differ only in their title and relative path extras.
                intent.putExtra(ContentActivity.URL_EXTRA, "app/about");
                startActivity(intent);
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                intent = new Intent(this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "隐私协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(intent);
                break;
        }
    }

    private void login() {
        // The checks run in this order and stop at the first failure, each with its own toast:
        // empty phone, malformed phone, empty password, then the unchecked agreement box.
        if (AppUiUtils.isTextEmpty(binding.etPhone)) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(binding.etPhone.getText().toString())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // The password is sent in the form AppUiUtils.getTrimmedText returns, while the phone
        // number is read straight from the field each time it is needed.
        String password = AppUiUtils.getTrimmedText(binding.etPassword);
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私协议》");
            return;
        }

        // The device id and name are sent along with the credentials.
        String phoneUUID = Utils.getPhoneUUID();
        String phoneName = Utils.getPhoneName(this);
        showDialog("登录中...");
        RequestUtils.login(binding.etPhone.getText().toString(), password, phoneUUID, phoneName, new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                // Status 1 means success. Any other status shows the server message and leaves the
                // user on this screen.
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                    SPUtils.getInstance().put("TOKEN", response.token);
                    // The moment of login, in milliseconds, is stored beside the token.
                    SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
                    SPUtils.getInstance().put("PHONE", binding.etPhone.getText().toString());
                    // Navigation waits for the permission flow instead of happening here.
                    checkPermissions();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception exception, int id) {
                dismissDialog();
                ToastUtils.showLong(exception.getMessage());
                LogUtil.getInstance().e("login", exception.getMessage());
            }
        });
    }

    private void checkPermissions() {
        List<String> permissionList = new ArrayList();
        // On API 30 (R) and later the all-files permission is requested; earlier versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        PermissionX.init(this).permissions(permissionList)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(final ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(final ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // Opens MainActivity whether or not allGranted is true, so a denial does
                        // not block sign-in.
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called and every key returns false, so a back press goes only
        // to the double-press check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitSystemByDoubleClick();
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitSystemByDoubleClick() {
        // A first press at time t sets the flag and shows a toast. A second press before t+2000 ms
        // takes the else branch and ends the process, while a later press starts the cycle over
        // because the timer has cleared the flag.
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the UI thread; cancelling the timer ends
                    // that thread after this single task.
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            // RichText is recycled before System.exit, which stops the whole process rather than
            // only this activity.
            RichText.recycle();
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onDestroy() {
        // Recycling here as well covers the case where the activity is destroyed without the
        // double-press exit.
        RichText.recycle();
        super.onDestroy();
    }

    @Override
    public int setupView() {
        return R.layout.activity_login;
    }
}
