/*
 * Drives a registration screen whose verification path is fixed by registerType, read from the
 * bundled config.json: an SMS code, a phone-number check through a page loaded in a WebView, an
 * SMS code with an optional number check, or an image captcha. initView wires the clicks and
 * starts a one-second interval that feeds onTimerTick, which counts down the code button only
 * while runable is true. verificationKey is written by whichever of getCode, getAppCaptcha or the
 * JavaScript bridge answered last, and registerCode holds the bridge's last status. register
 * checks the form against these fields, then posts registerRequestType, phone, key, code and
 * password.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.CaptchaEntity;
import com.ralneno.aiyizhiboapp.beans.CaptchaResponseEntity;
import com.ralneno.aiyizhiboapp.beans.RegisterTypeEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityRegisterBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each click listener registered in initView as this is routed through onClick, except
 * tvNoticeCheck, which has its own lambda.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {

    @Override
    public int setupView() {
        return R.layout.activity_register;
    }

    /**
     * Kept so that onDestroy can dispose the one-second interval and stop its ticks from reaching
     * a destroyed activity.
     */
    private io.reactivex.disposables.Disposable codeDisposable;
    /**
     * Seconds left on the code button. It counts from 60 down to 0 and is set back to 60 when the
     * countdown ends.
     */
    private int doTime = 60;
    /**
     * Set only after a successful getCode response. onTimerTick ignores ticks while it is false,
     * so the interval runs from creation but the button counts down only after a code is sent.
     */
    private boolean runable = false;
    /**
     * registerType comes from config.json and fixes the layout. registerRequestType is the type
     * sent with register and can change at run time for type 2. registerCode is the bridge's last
     * status and stays 0 until the bridge answers.
     */
    private int registerType, registerCode, registerRequestType;
    /**
     * Sent with register. It is overwritten by the SMS response, the captcha fetch or a 200 bridge
     * result, whichever arrives last.
     */
    private String verificationKey;

    @SuppressLint({"CheckResult", "DefaultLocale"})
    @Override
    public void initView() {
        binding.tvGetCode.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.btRegister.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.btBack.setOnClickListener(this);
        binding.llLoginService.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.tvGetPhone.setOnClickListener(this);
        binding.ivGetCode.setOnClickListener(this);
        // Hides the notice, builds a fresh WebView and requests the phone permissions, which in
        // turn try to fill in the number field.
        binding.tvNoticeCheck.setOnClickListener(view -> {
            binding.llNotice.setVisibility(View.GONE);
            initReplyWebView();
            checkPermissions();
        });
        binding.tvVersion.setText("V" + AppUtils.getAppVersionName());

        // interval emits 0, 1, 2 and so on, once a second from now. observeOn moves each tick to
        // the main thread so that the tick handler can touch views.
        codeDisposable = io.reactivex.Observable.interval(1, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterStickerCallbacks(this));
        // A value outside 0 to 3 matches no branch below. It leaves the default layout and leaves
        // registerRequestType at 0.
        RegisterTypeEntity typeEntity =
                AppUiUtils.fromJson2(RegisterTypeEntity.class, Utils.getAssetJson(this, "config.json"));
        registerType = typeEntity.getRegisterType();
        if (registerType == 0) {
            registerRequestType = 0;
            binding.llGetPhone.setVisibility(View.GONE);
            binding.llGetCode.setVisibility(View.VISIBLE);
            binding.llGetImage.setVisibility(View.GONE);
            binding.etCode.setHint("输入6位验证码");
            binding.etCode.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (registerType == 1) {
            registerRequestType = 1;
            binding.llGetPhone.setVisibility(View.VISIBLE);
            binding.llGetCode.setVisibility(View.GONE);
            binding.llGetImage.setVisibility(View.VISIBLE);
            binding.llVerify.setVisibility(View.GONE);
            binding.etCode.setHint("输入图片验证码");
            binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PHONETIC);
            initReplyWebView();
            checkPermissions();
        } else if (registerType == 2) {
            registerRequestType = 0;
            binding.llGetPhone.setVisibility(View.GONE);
            binding.llGetCode.setVisibility(View.VISIBLE);
            binding.llGetImage.setVisibility(View.GONE);
            binding.etCode.setHint("输入6位验证码");
            binding.etCode.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (registerType == 3) {
            registerRequestType = 2;
            binding.llGetPhone.setVisibility(View.GONE);
            binding.llGetCode.setVisibility(View.GONE);
            binding.llGetImage.setVisibility(View.VISIBLE);
            binding.etCode.setHint("输入图片验证码");
            binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PHONETIC);
            getAppCaptcha();
        }
    }

    /**
     * The request callback calls getPhoneNumber whatever the outcome, and getPhoneNumber then
     * checks the grants itself.
     */
    private void checkPermissions() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_PHONE_NUMBERS);
        permissionList.add(Manifest.permission.READ_PHONE_STATE);

        PermissionX.init(this)
                .permissions(permissionList)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                        "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                        "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .request((allGranted, grantedList, deniedList) -> getPhoneNumber());

    }

    private void getPhoneNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // This returns only when both permissions are denied. Holding either one lets
        // getLine1Number be tried; a refusal leaves the phone field as the user typed it.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            return;
        }

        String phoneNumber;
        try {
            phoneNumber = telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            // From Android 11 the number needs READ_PHONE_NUMBERS; phone state alone is refused.
            return;
        }

        // A null number leaves the field as it was, while any non-null value, even an empty one,
        // replaces the field's text.
        if (phoneNumber != null) {
            LogUtil.getInstance().e("phoneNumber", phoneNumber);
            binding.etPhone.setText(phoneNumber);
        }
    }

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    private void initReplyWebView() {
        // A new instance is created on every call and the previous one is destroyed. checkPhone
        // needs this to have run at least once, or webView is null.
        if (webView != null) {
            webView.destroy();
        }
        // Nothing here attaches the view to a layout. It only loads the check URL and reports back
        // through the bridge.
        webView = new WebView(this);
        //设置与Js交互的权限
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 设置是否支持变焦
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // 设置是否显示变焦按键
        settings.setDisplayZoomControls(false);
        // 自适应屏幕大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置WebView是否支持JavaScript打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否支持存储
        settings.setDomStorageEnabled(true);
        //设置不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        //不支持文件URL跨域访问
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Exposes WebAppInterface to page scripts under the name Android, so the page can call
        // Android.sendDataToAndroid with a JSON string.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
    }

    /**
     * Receives the check result as JSON holding a status, a key and a message. Status 200 stores
     * the key and, for type 2, switches registerRequestType to 1. Status 401 shows llVerify and
     * loads a captcha so that checkPhone can resend with a code. Any other status only shows the
     * message.
     */
    public final class WebAppInterface {
        @JavascriptInterface
        public void sendDataToAndroid(String data) {
            dismissDialog();
            LogUtil.getInstance().e("sendDataToAndroid", data);
            CaptchaResponseEntity responseEntity = new Gson().fromJson(data, CaptchaResponseEntity.class);
            // Stored before branching so that register and checkPhone see the latest status. For
            // example, 401 blocks type 1 registration until a new check is done.
            RegisterActivity.this.registerCode = responseEntity.getStatus();
            if (responseEntity.getStatus() == 200) {
                RegisterActivity.this.verificationKey = responseEntity.getKey();
                if (registerType == 2) {
                    registerRequestType = 1;
                    ToastUtils.showLong("验证成功，可直接注册");
                } else
                    ToastUtils.showLong(responseEntity.getMessage());

            } else if (responseEntity.getStatus() == 401) {
                ToastUtils.showLong("请填写验证码后，重新验证本号");
                // The view change and the captcha request are posted to the UI thread, while the
                // toasts and dismissDialog above run on whatever thread called the bridge.
                RegisterActivity.this.runOnUiThread(() -> {
                    binding.llVerify.setVisibility(View.VISIBLE);
                    getAppCaptcha();
                });
            } else
                ToastUtils.showLong(responseEntity.getMessage());
        }
    }

    /**
     * Each call replaces the image and overwrites verificationKey, so tapping the image gives a
     * new captcha paired with a new key.
     */
    private void getAppCaptcha() {
        RequestUtils.getAppCaptcha(new JsonCallback<BaseEntity<CaptchaEntity>>() {
            @Override
            public void onResponse(BaseEntity<CaptchaEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "getAppCaptcha");
                binding.ivGetCode.setImageBitmap(Utils.stringToBitmap(response.data.getImage()));
                verificationKey = response.data.getKey();
            }
        });
    }

    private void getCode() {
        // Ignores a second tap that comes too soon after the first.
        if (DoubleUtils.isFastDoubleClick()) return;
        String phone = AppUiUtils.getTrimmedText(binding.etPhone);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号码后再获取验证码");
            return;
        }
        if (RegexUtils.isMobileSimple(phone)) {

            // Requesting a new SMS code puts type 2 back on request type 0, even after a
            // successful number check set it to 1.
            if (registerType == 2) {
                registerRequestType = 0;
            }
            // Stays disabled until the request fails, the server refuses, or the 60-second
            // countdown ends after a success.
            binding.tvGetCode.setEnabled(false);
            RequestUtils.getCode(phone, 1, new StringCallback() {
                @Override
                public void onError(okhttp3.Call request, Exception e, int id) {
                    runOnUiThread(() -> binding.tvGetCode.setEnabled(true));

                    ToastUtils.showLong(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    BaseEntity baseEntity =
                            AppUiUtils.logAndParseJson("getCode", response, response, BaseEntity.class);
                    if (baseEntity.status == 1) {
                        // Starts the countdown in onTimerTick, which re-enables the button once
                        // doTime reaches 0.
                        runable = true;
                        verificationKey = baseEntity.key;
                    } else {
                        runOnUiThread(() -> binding.tvGetCode.setEnabled(true));
                    }
                    ToastUtils.showLong(baseEntity.msg);
                }
            });
        } else {
            ToastUtils.showLong("请输入正确的手机号码");
        }
    }

    /**
     * Proceeds only with a network connection that is not Wi-Fi. Either failure shows the same
     * toast.
     */
    private void checkPhone() {
        if (Utils.isNetworkAvailable(this)) {
            if (!Utils.isWifiConnected(this)) {
                String phone = AppUiUtils.getTrimmedText(binding.etPhone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showLong("请输入正确的手机号码");
                    return;
                }
                String AND_ID = Utils.getPhoneUUID();
                String phoneGateOpenUrl;
                // After a 401, the URL must also carry the captcha key and the typed code.
                // registerCode is then reset to 0, so the next call sends the plain form unless
                // the bridge reports 401 again.
                if (registerCode == 401) {
                    String code = AppUiUtils.getTrimmedText(binding.etCode);
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showLong("请输入验证码");
                        return;
                    }
                    // The progress dialog stays up until the bridge calls sendDataToAndroid, which
                    // dismisses it.
                    showDialog();
                    phoneGateOpenUrl =
                            "https://verify.example/dypns/index?cell_phone=" + phone + "&maintenance_code=" + AND_ID + "&validate_key=" + verificationKey + "&validate_code=" + code;
                    webView.loadUrl(phoneGateOpenUrl);
                    registerCode = 0;
                } else {
                    showDialog();
                    phoneGateOpenUrl =
                            "https://verify.example/dypns/index?cell_phone=" + phone + "&maintenance_code=" + AND_ID;
                    webView.loadUrl(phoneGateOpenUrl);
                }
            } else
                ToastUtils.showLong("请使用移动数据！");
        } else
            ToastUtils.showLong("请使用移动数据！");

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast: phone, code
     * where needed, the type 1 check, both passwords, then the agreement box.
     */
    private void register() {
        String phone = AppUiUtils.getTrimmedText(binding.etPhone);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        String code = AppUiUtils.getTrimmedText(binding.etCode);
        // Types 0 and 3, and type 2 without a verified number, need a code
        if (((registerType == 0 || (registerType == 2 && registerCode != 200)) || registerType == 3) && TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        // After a 401, type 1 must repeat the number check with the captcha before it can
        // register.
        if (registerType == 1 && registerCode == 401) {
            ToastUtils.showLong("请验证本号");
            return;
        }
        String password = AppUiUtils.getTrimmedText(binding.etPassword);
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        if (AppUiUtils.isTrimmedEmpty(binding.etPassword2)) {
            ToastUtils.showLong("请再次输入密码");
            return;
        }
        if (!password.equals(AppUiUtils.getTrimmedText(binding.etPassword2))) {
            ToastUtils.showLong("两次输入的密码不一致");
            return;
        }
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私协议》");
            return;
        }

        Utils.getPhoneUUID();
        showDialog("注册中...");
        // code may be empty here for type 1 and for a verified type 2, and the key is whichever
        // one was stored last.
        RequestUtils.register(registerRequestType, phone, verificationKey, code, "", password,
                new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call request, Exception e, int id) {
                        dismissDialog();
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        BaseEntity baseEntity = new Gson().fromJson(response, BaseEntity.class);
                        // Only status 1 closes the screen, and the server message is shown either
                        // way.
                        if (baseEntity.status == 1) {
                            finish();
                        }
                        ToastUtils.showLong(baseEntity.msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view ID of each view that registered this activity as its click
        // listener.
        switch (v.getId()) {
            case R.id.tv_get_phone:
                checkPhone();
                break;
            case R.id.tv_get_code:// 获取验证码按钮
                getCode();
                break;
            case R.id.iv_get_code:
                getAppCaptcha();
                break;
            case R.id.bt_register:
                register();
                break;
            case R.id.tv_user_agreement:
                // Each text page opens ContentActivity with a title and a relative path.
                Intent intent = new Intent(this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                Intent privacyIntent = new Intent(this, ContentActivity.class);
                privacyIntent.putExtra(ContentActivity.TITLE_EXTRA, "隐私协议");
                privacyIntent.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(privacyIntent);
                break;
            case R.id.ll_about_us:
                Intent aboutIntent = new Intent(this, ContentActivity.class);
                aboutIntent.putExtra(ContentActivity.TITLE_EXTRA, "关于我们");
                aboutIntent.putExtra(ContentActivity.URL_EXTRA, "app/about");
                startActivity(aboutIntent);
                break;
            // Going to the forgot-password or login screen finishes this one, so pressing back
            // does not return here.
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                finish();
                break;
            case R.id.bt_back:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.ll_login_service:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.tv_notice_check:
                binding.llNotice.setVisibility(View.GONE);
                checkPhone();
                break;
        }
    }

    /**
     * The code-button countdown tick, called by RegisterStickerCallbacks.
     */
    static void onTimerTick(RegisterActivity activity, Long aLong) {
        // Trace after a successful getCode: ticks show 60 down to 1 over 60 seconds. The tick that
        // shows 3 leaves doTime at 2, which rebuilds the WebView and shows the notice. The tick
        // after the one that shows 1 finds doTime at 0, resets the text and doTime, and re-enables
        // the button.
        if (activity.runable) {
            if (activity.doTime > 0) {
                activity.binding.tvGetCode.setText(String.format("%d秒", activity.doTime));
                activity.doTime = activity.doTime - 1;
                if (activity.doTime == 2) {
                    activity.initReplyWebView();
                    activity.binding.llNotice.setVisibility(View.VISIBLE);
                }
            } else {
                activity.runable = false;
                activity.binding.tvGetCode.setText("获取验证码");
                activity.binding.tvGetCode.setEnabled(true);
                activity.doTime = 60;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears runable and disposes the interval so that no tick reaches the views after
        // destruction. The WebView is destroyed and its reference dropped.
        runable = false;
        if (codeDisposable != null) {
            codeDisposable.dispose();
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


}
