package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebViewBinding;
import com.ralneno.aiyizhiboapp.greendao.AccountEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 平台登录页：用户在网页中登录后，读取页面上的账号信息和 cookies，保存为该平台类型的直播账号。
 */
public class WebviewActivity extends BaseActivity<ActivityWebViewBinding> {
    /**
     * Hands the page title and the first avatar-like image back to the java_obj bridge as JSON.
     */
    static final String READ_ACCOUNT_SCRIPT = "javascript:window.java_obj.showSource(JSON.stringify({title:document.title,"
            + "avatar:(document.querySelector('img[src*=\"avatar\"]')||{}).src||''}));";
    /**
     * How often an empty page read is tried again before the platform name stands in.
     */
    private static final int READ_RETRIES = 3;

    String douyinType;
    String platformType;
    WebviewActivity$2 webViewClient;
    /**
     * The first page seen after login, and the cookies read for it.
     */
    String loggedInUrl;
    String cookies;
    int readCount;
    private Disposable checkDisposable;

    @Override
    public int setupView() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        douyinType = getIntent().getStringExtra(LiveAccountSelectActivity.EXTRA_DOUYIN_TYPE);
        platformType = LiveAccountSelectActivity.platformOf(douyinType);
        binding.actionBar.tvTitle.setText(LiveAccountSelectActivity.platformNameOf(douyinType) + "登录");
        binding.actionBar.ivLeft.setVisibility(View.VISIBLE);
        binding.actionBar.ivLeft.setOnClickListener(v -> finish());

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        webViewClient = new WebviewActivity$2(this);
        binding.webView.setWebViewClient(webViewClient);

        // A new login starts from no cookies, so the page asks for an account.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().removeAllCookie();
        Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebviewLongConsumer(webViewClient, 0));
        // Pages that log in without a new page load are caught by this poll.
        checkDisposable = Observable.interval(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebviewLongConsumer(webViewClient, 1));
    }

    @Override
    protected void onDestroy() {
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        binding.webView.destroy();
        super.onDestroy();
    }

    String loginUrl() {
        return LiveAccountSelectActivity.loginUrlOf(douyinType);
    }

    boolean isLoginPage(String url) {
        return LiveAccountSelectActivity.isLoginPage(douyinType, url);
    }

    //页面已离开登录页：同步 cookies 后读取账号
    void onLoggedIn(String url) {
        if (loggedInUrl != null) {
            return;
        }
        loggedInUrl = url;
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        binding.tvTips.setText("已登录，正在读取账号信息…");
        CookieManager.getInstance().flush();
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new WebviewActivity$10$1$1(this), 19));
    }

    void readAccount() {
        readCount++;
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebviewStringConsumer(webViewClient, READ_ACCOUNT_SCRIPT, 0));
    }

    //保存账号：同平台同类型同昵称的账号只更新 cookies 和头像
    void saveAccount(String json) {
        String title = "";
        String avatar = "";
        try {
            JsonObject object = new Gson().fromJson(json, JsonObject.class);
            title = object.get("title").getAsString().trim();
            avatar = object.get("avatar").getAsString();
        } catch (Exception e) {
            LogUtil.getInstance().e("readAccount", e.getMessage());
        }
        if (TextUtils.isEmpty(title) && readCount < READ_RETRIES) {
            Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new WebviewActivity$12$1$2(this), 21));
            return;
        }
        String nickName = TextUtils.isEmpty(title) ? LiveAccountSelectActivity.platformNameOf(douyinType) + "账号" : title;
        String now = DateUtils.dateToStringDefault(new Date());
        AccountEntityDao dao = DBManager.getInstance().getDaoSession().getAccountEntityDao();
        List<AccountEntity> same = dao.queryBuilder()
                .where(AccountEntityDao.Properties.PlatformType.eq(platformType),
                        AccountEntityDao.Properties.DouyinType.eq(douyinType),
                        AccountEntityDao.Properties.NickName.eq(nickName))
                .list();
        AccountEntity entity = same.isEmpty() ? new AccountEntity() : same.get(0);
        entity.setPlatformType(platformType);
        entity.setDouyinType(douyinType);
        entity.setNickName(nickName);
        entity.setHeader(avatar);
        if (entity.getID() == null) {
            entity.setID("");
        }
        entity.setCookies(cookies);
        // A platform login stays authorised for 60 days.
        entity.setRemain_time(DateUtils.longToString(System.currentTimeMillis() + 3600000L * 24 * 60, DateUtils.DEFAULT_PATTERN));
        entity.setIsDelete(false);
        entity.setUpdateTime(now);
        if (entity.getId() == null) {
            entity.setCreateTime(now);
            dao.insert(entity);
        } else {
            dao.update(entity);
        }
        binding.tvTips.setText("账号“" + nickName + "”已保存");
        Observable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new WebviewActivity$11$1$1(this), 20));
    }

    /**
     * Bridge of the login page; the account JSON is handled on the main thread.
     */
    public class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String json) {
            Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new WebviewActivity$InJavaScriptLocalObj$1(WebviewActivity.this, json), 22));
        }
    }
}
