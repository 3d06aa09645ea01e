/*
 * Logs a user into a live-streaming platform in a WebView and stores the session as an account
 * row. After clearing cookies and loading the login URL, it treats any non-login page that has
 * cookies as logged in, noticed either when a page finishes loading or by a two-second poll.
 * onLoggedIn does its work once: it flushes and reads the cookies, then injects
 * READ_ACCOUNT_SCRIPT, whose JSON comes back through the java_obj bridge to saveAccount.
 * saveAccount retries empty reads, inserts or updates the matching AccountEntity with the cookies
 * and an expiry, and then closes the screen.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;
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
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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

    /**
     * Account type passed in by the caller; platformType, the title and the login URL are all
     * derived from it.
     */
    String douyinType;
    String platformType;
    /**
     * Shared with the timer consumers so their ticks can reach this activity.
     */
    LoginPageClient webViewClient;
    /**
     * The first page seen after login, and the cookies read for it.
     */
    String loggedInUrl;
    String cookies;
    /**
     * Number of account reads started; readAccount raises it and saveAccount compares it with
     * READ_RETRIES.
     */
    int readCount;
    /**
     * The two-second login poll; disposed once login is seen and again on destroy.
     */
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
        // JavaScript is needed both by the login page itself and by the injected javascript: URL
        // that reads the account.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The bridge name must match window.java_obj in READ_ACCOUNT_SCRIPT.
        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        webViewClient = new LoginPageClient(this);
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
        // The poll may already have been disposed by onLoggedIn; disposing an RxJava Disposable
        // twice has no further effect.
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
        // Both the page-finished check and the poll can report login; the first call wins and
        // later calls return here.
        if (loggedInUrl != null) {
            return;
        }
        loggedInUrl = url;
        // Stops the poll so it cannot report login again while the account is read.
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        binding.tvTips.setText("已登录，正在读取账号信息…");
        // Flushing syncs the session cookies to the cookie store before they are read 500 ms
        // later.
        CookieManager.getInstance().flush();
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new LoggedInCookieReader(this), 19));
    }

    void readAccount() {
        // Counting before the read means readCount is 1 when saveAccount handles the first answer.
        readCount++;
        // A zero-delay timer observed on the main thread moves the script load onto the thread the
        // WebView is used from.
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebviewStringConsumer(webViewClient, READ_ACCOUNT_SCRIPT, 0));
    }

    //保存账号：同平台同类型同昵称的账号只更新 cookies 和头像
    void saveAccount(String json) {
        String title = "";
        String avatar = "";
        try {
            // If the JSON cannot be parsed or a key is missing, the exception is logged and title
            // and avatar keep what was set before the failure; a bad avatar after a good title
            // keeps the title.
            JsonObject object = new Gson().fromJson(json, JsonObject.class);
            title = object.get("title").getAsString().trim();
            avatar = object.get("avatar").getAsString();
        } catch (Exception e) {
            LogUtil.getInstance().e("readAccount", e.getMessage());
        }
        // Example with READ_RETRIES at 3: reads 1 and 2 with an empty title each wait 2 s and read
        // again; read 3 gives up and the platform name plus "账号" becomes the nickname, so there
        // are at most three reads.
        if (TextUtils.isEmpty(title) && readCount < READ_RETRIES) {
            Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new AccountReadRetry(this), 21));
            return;
        }
        String nickName = TextUtils.isEmpty(title) ? LiveAccountSelectActivity.platformNameOf(douyinType) + "账号" : title;
        String now = DateUtils.dateToStringDefault(new Date());
        AccountEntityDao dao = DBManager.getInstance().getDaoSession().getAccountEntityDao();
        // Matching on platform type, account type and nickname means logging in again with the
        // same account updates its row rather than adding one.
        List<AccountEntity> same = dao.queryBuilder()
                .where(AccountEntityDao.Properties.PlatformType.eq(platformType),
                        AccountEntityDao.Properties.DouyinType.eq(douyinType),
                        AccountEntityDao.Properties.NickName.eq(nickName))
                .list();
        // When several rows match, the first one returned is the one updated.
        AccountEntity entity = same.isEmpty() ? new AccountEntity() : same.get(0);
        entity.setPlatformType(platformType);
        entity.setDouyinType(douyinType);
        entity.setNickName(nickName);
        entity.setHeader(avatar);
        if (entity.getID() == null) {
            entity.setID("");
        }
        // The cookies stored are those read in readCookiesAndAccount; the expiry set next uses a
        // long literal, so 3,600,000 × 24 × 60 = 5,184,000,000 ms does not overflow an int.
        entity.setCookies(cookies);
        // A platform login stays authorised for 60 days.
        entity.setRemain_time(DateUtils.longToString(System.currentTimeMillis() + 3600000L * 24 * 60, DateUtils.DEFAULT_PATTERN));
        // A matched row that was marked deleted is restored by this login.
        entity.setIsDelete(false);
        entity.setUpdateTime(now);
        // A new entity has no database id until it is inserted, so only it gets a create time; an
        // existing row keeps its own.
        if (entity.getId() == null) {
            entity.setCreateTime(now);
            dao.insert(entity);
        } else {
            dao.update(entity);
        }
        binding.tvTips.setText("账号“" + nickName + "”已保存");
        Observable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new LoginSuccessCloser(this), 20));
    }

    /**
     * Bridge of the login page; the account JSON is handled on the main thread.
     */
    public class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String json) {
            Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new AccountJsonHandoff(WebviewActivity.this, json), 22));
        }
    }

    /**
     * WebView client of the login page. A page other than the login page, with cookies, means the
     * user has logged in; its steps run on timers through WebviewLongConsumer and
     * WebviewStringConsumer.
     */
    static class LoginPageClient extends WebViewClient {
        final WebviewActivity activity;

        public LoginPageClient(WebviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtil.getInstance().e("onPageFinished-login", url);
            // On the login page only the tip text is set.
            if (this.activity.isLoginPage(url)) {
                Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WebviewStringConsumer(this, "请在页面中登录" + LiveAccountSelectActivity.platformNameOf(this.activity.douyinType) + "账号", 2));
            } else {
                // The page gets a second to set its cookies before they are read.
                Observable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WebviewStringConsumer(this, url, 1));
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            LogUtil.getInstance().e("onReceivedError-login", errorCode + "," + description + "," + failingUrl);
            // A failed load is tried again after 3 s.
            Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WebviewLongConsumer(this, 2));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Only http and https URLs are loaded in this WebView; returning true for every URL
            // means other schemes are not opened at all.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url);
            }
            return true;
        }
    }

    public static void onLoadTick(LoginPageClient client, Long tick) {
        // Loads the login URL for the current account type.
        client.activity.binding.webView.loadUrl(client.activity.loginUrl());
    }

    /**
     * Poll: the page may have logged in by script without a page load.
     */
    public static void onCheckTick(LoginPageClient client, Long tick) {
        String url = client.activity.binding.webView.getUrl();
        // A page counts as logged in only when it is not the login page and has cookies; a null
        // URL before the first load is ignored.
        if (url != null && !client.activity.isLoginPage(url) && CookieManager.getInstance().getCookie(url) != null) {
            client.activity.onLoggedIn(url);
        }
    }

    public static void onRefreshTick(LoginPageClient client, Long tick) {
        // Reloads the current page, used after a load error.
        client.activity.binding.webView.reload();
    }

    public static void onFinishTick(LoginPageClient client, Long tick) {
        client.activity.finish();
    }

    public static void onScriptTick(LoginPageClient client, String script, Long tick) {
        // Loading a javascript: URL runs the script in the current page.
        client.activity.binding.webView.loadUrl(script);
    }

    public static void onUrlTick(LoginPageClient client, String url, Long tick) {
        // Cookies are checked here, a second after the page finished, because they may not be set
        // when onPageFinished runs.
        if (CookieManager.getInstance().getCookie(url) != null) {
            client.activity.onLoggedIn(url);
        }
    }

    public static void onMessageTick(LoginPageClient client, String message, Long tick) {
        client.activity.binding.tvTips.setText(message);
    }

    /**
     * After login: reads the synced cookies of the logged-in page, then the account on it.
     */
    static class LoggedInCookieReader {
        final WebviewActivity activity;

        public LoggedInCookieReader(WebviewActivity activity) {
            this.activity = activity;
        }
    }

    public static void readCookiesAndAccount(LoggedInCookieReader target, Long tick) {
        // The cookies saved with the account are those for the first logged-in URL, read after the
        // flush.
        target.activity.cookies = CookieManager.getInstance().getCookie(target.activity.loggedInUrl);
        target.activity.readAccount();
    }

    /**
     * After the account is saved: tells the user, then closes the login page.
     */
    static class LoginSuccessCloser {
        final WebviewActivity activity;

        public LoginSuccessCloser(WebviewActivity activity) {
            this.activity = activity;
        }
    }

    public static void announceLoginAndClose(LoginSuccessCloser target, Long tick) {
        ToastUtils.showLong("登录成功");
        // The screen closes half a second after the success toast.
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebviewLongConsumer(target.activity.webViewClient, 3));
    }

    /**
     * The page gave no account yet: reads it again.
     */
    static class AccountReadRetry {
        final WebviewActivity activity;

        public AccountReadRetry(WebviewActivity activity) {
            this.activity = activity;
        }
    }

    public static void retryReadAccount(AccountReadRetry target, Long tick) {
        // Each retry goes through readAccount, so it also raises readCount.
        target.activity.readAccount();
    }

    /**
     * Carries the account JSON the login page gave the bridge over to the main thread.
     */
    static class AccountJsonHandoff {
        final WebviewActivity activity;
        final String json;

        public AccountJsonHandoff(WebviewActivity activity, String json) {
            this.activity = activity;
            this.json = json;
        }
    }

    public static void saveHandedAccount(AccountJsonHandoff target, Long tick) {
        // Runs on the main thread, where the bridge call was moved.
        target.activity.saveAccount(target.json);
    }
}
