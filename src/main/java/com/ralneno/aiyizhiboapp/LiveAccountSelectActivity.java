package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.AccountListAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.greendao.AccountEntityDao;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;

/**
 * 直播账号选择：列出所选平台（platformType + douyinType）已登录的账号，可添加（WebviewActivity 登录）、删除，
 * 选中一个后先用它的 cookies 打开平台直播页检测登录，再进入直播控制台 LiveNewActivity。
 */
public class LiveAccountSelectActivity extends BaseActivity<ActivityLiveAccountSelectBinding> {
    public static final String EXTRA_PLATFORM_TYPE = "platformType";
    public static final String EXTRA_DOUYIN_TYPE = "douyinType";
    /**
     * Seconds the live page may take to show a logged-in state before the account counts as
     * logged out.
     */
    static final int CHECK_SECONDS = 20;

    /**
     * Each live type: douyinType, platformType, login page, live (logged-in) page, name.
     */
    private static final String[][] LIVE_TYPES = {
            {CommonFinal.DOUYIN_PUTONG, CommonFinal.DOUYIN, CommonFinal.URL_LOGIN_DOUYIN_PUTONG, CommonFinal.URL_LIVE_DOUYIN_PUTONG, "抖音"},
            {CommonFinal.DOUYIN_BAIYING, CommonFinal.DOUYIN, CommonFinal.URL_LOGIN_DOUYIN_BAIYING, CommonFinal.URL_LIVE_DOUYIN_BAIYING, "抖音百应"},
            {CommonFinal.DOUYIN_TUANGOU, CommonFinal.DOUYIN, CommonFinal.URL_LOGIN_DOUYIN_TUANGOU, CommonFinal.URL_LIVE_DOUYIN_TUANGOU, "抖音团购"},
            {CommonFinal.DOUYIN_MCN, CommonFinal.DOUYIN, CommonFinal.URL_LOGIN_DOUYIN_MCN, CommonFinal.URL_LIVE_DOUYIN_MCN, "抖音MCN"},
            {CommonFinal.KUAISHOU_XIAODIAN, CommonFinal.KUAISHOU, CommonFinal.URL_LOGIN_KUAISHOU_XIAODIAN, CommonFinal.URL_HOME_KUAISHOU_XIAODIAN, "快手小店"},
            {CommonFinal.KUAISHOU_PUTONG, CommonFinal.KUAISHOU, CommonFinal.URL_LOGIN_KUAISHOU_PUTONG, CommonFinal.URL_MIDDLE_KUAISHOU_PUTONG, "快手"},
            {CommonFinal.MEITUAN_PUTONG, CommonFinal.MEITUAN, CommonFinal.URL_LOGIN_MEITUAN_PUTONG, CommonFinal.URL_HOME_MEITUAN_PUTONG, "美团"},
            {CommonFinal.MEITUAN_DAREN, CommonFinal.MEITUAN, CommonFinal.URL_LOGIN_MEITUAN_PUTONG, CommonFinal.URL_HOME_MEITUAN_PUTONG, "美团达人"},
            {CommonFinal.TAOBAO_DIANZHU, CommonFinal.TAOBAO, CommonFinal.URL_LOGIN_TAOBAO, CommonFinal.URL_HOME_TAOBAO, "淘宝"},
            {CommonFinal.TAOBAO_DAREN, CommonFinal.TAOBAO, CommonFinal.URL_LOGIN_TAOBAO, CommonFinal.URL_HOME_TAOBAO, "淘宝达人"},
            {CommonFinal.ALI1688_GUONEI, CommonFinal.ALI1688, CommonFinal.URL_LOGIN_1688, CommonFinal.URL_HOME_1688, "1688"},
            {CommonFinal.ALI1688_GUOJI, CommonFinal.ALI1688, CommonFinal.URL_LOGIN_1688_GUOJI, CommonFinal.URL_HOME_1688_GUOJI, "1688国际站"},
            {CommonFinal.SHIPINHAO, CommonFinal.SHIPINHAO, CommonFinal.URL_LOGIN_SHIPINHAO, CommonFinal.URL_HOME_SHIPINHAO, "视频号"},
            {CommonFinal.TIKTOK, CommonFinal.TIKTOK, CommonFinal.URL_LOGIN_TIKTOK, CommonFinal.URL_HOME_TIKTOK, "TikTok"},
            {CommonFinal.JINGDONG, CommonFinal.JINGDONG, CommonFinal.URL_LOGIN_JINGDONG, CommonFinal.URL_LIVE_JINGDONG, "京东"},
            {CommonFinal.PINDUODUO, CommonFinal.PINDUODUO, CommonFinal.URL_LOGIN_PINDUODUO, CommonFinal.URL_HOME_PINDUODUO, "拼多多"},
            {CommonFinal.ZHIFUBAO, CommonFinal.ZHIFUBAO, CommonFinal.URL_LOGIN_ZHIFUBAO, CommonFinal.URL_LIVE_ZHIFUBAO, "支付宝"},
            {CommonFinal.XIAOHONGSHU, CommonFinal.XIAOHONGSHU, CommonFinal.URL_LOGIN_XIAOHONGSHU, CommonFinal.URL_LIVE_XIAOHONGSHU, "小红书"}};

    String platformType;
    String douyinType;
    final List<AccountEntity> accountEntities = new ArrayList<>();
    private AccountListAdapter accountListAdapter;
    /**
     * The checked account, or null.
     */
    AccountEntity chooseAccount;
    Disposable checkDisposable;
    /**
     * The other timers of the login check; cleared with it.
     */
    final CompositeDisposable checkDisposables = new CompositeDisposable();
    /**
     * True while the account is read from the live page after a passed check.
     */
    boolean readingAccount;
    /**
     * The settings of the quick live setup picked for this live, or null.
     */
    String quickLiveSetting;
    private ActivityResultLauncher<Intent> quickLiveLauncher;

    /**
     * The row of LIVE_TYPES for a douyinType; unknown types get the first row.
     */
    static String[] liveType(String douyinType) {
        for (String[] row : LIVE_TYPES) {
            if (row[0].equals(douyinType)) {
                return row;
            }
        }
        return LIVE_TYPES[0];
    }

    static String platformOf(String douyinType) {
        return liveType(douyinType)[1];
    }

    static String loginUrlOf(String douyinType) {
        return liveType(douyinType)[2];
    }

    static String liveUrlOf(String douyinType) {
        return liveType(douyinType)[3];
    }

    static String platformNameOf(String douyinType) {
        return liveType(douyinType)[4];
    }

    @Override
    public int setupView() {
        return R.layout.activity_live_account_select;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        platformType = getIntent().getStringExtra(EXTRA_PLATFORM_TYPE);
        douyinType = getIntent().getStringExtra(EXTRA_DOUYIN_TYPE);
        binding.actionBar.tvTitle.setText(platformNameOf(douyinType) + "账号");
        binding.actionBar.ivLeft.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setText("添加账号");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 18));
        // The add button hands the live type to handleTextClick, which opens its login page.
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickListener(douyinType, 17));
        binding.btStartLive.setOnClickListener(new ActivityClickListener(this, 18));
        // 开播方案：选中的方案交给直播控制台
        binding.actionBar.tvRight2.setText("开播方案");
        quickLiveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onQuickLivePicked);
        binding.actionBar.tvRight2.setOnClickListener(v -> quickLiveLauncher.launch(new Intent(this, QuickStartLiveActivity.class)));

        accountListAdapter = new AccountListAdapter(this, accountEntities);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(accountListAdapter);
        accountListAdapter.setOnItemChildClickListener(this::onAccountChildClick);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        binding.webView.setWebViewClient(new CheckPageClient(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Accounts added by WebviewActivity show up when the user comes back.
        loadAccounts();
    }

    @Override
    protected void onDestroy() {
        stopCheck();
        binding.webView.destroy();
        super.onDestroy();
    }

    //读取该平台该类型的账号，新的在前
    void loadAccounts() {
        AccountEntityDao dao = DBManager.getInstance().getDaoSession().getAccountEntityDao();
        List<AccountEntity> list = dao.queryBuilder()
                .where(AccountEntityDao.Properties.PlatformType.eq(platformType),
                        AccountEntityDao.Properties.DouyinType.eq(douyinType))
                .orderDesc(AccountEntityDao.Properties.Id)
                .list();
        // The check mark follows the chosen account's id across reloads.
        Long chooseId = chooseAccount == null ? null : chooseAccount.getId();
        chooseAccount = null;
        accountEntities.clear();
        for (AccountEntity entity : list) {
            if (!Boolean.TRUE.equals(entity.getIsDelete())) {
                entity.setChecked(entity.getId().equals(chooseId));
                if (entity.isChecked()) {
                    chooseAccount = entity;
                }
                accountEntities.add(entity);
            }
        }
        accountListAdapter.notifyDataSetChanged();
        binding.tvEmpty.setVisibility(accountEntities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onQuickLivePicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        LibraryEntity setup = new Gson().fromJson(result.getData().getStringExtra(QuickStartLiveActivity.EXTRA_RESULT), LibraryEntity[].class)[0];
        QuickLiveSettingSaveEntity saved = QuickLiveSettingSaveBiz.getQuickLiveSettingSave(setup.getId());
        if (saved == null) {
            ToastUtils.showLong("该开播方案还没有保存设置");
            return;
        }
        quickLiveSetting = saved.getContent();
        binding.actionBar.tvRight2.setText(setup.getName());
    }

    private void onAccountChildClick(BaseQuickAdapter adapter, View view, int position) {
        AccountEntity entity = accountEntities.get(position);
        if (view.getId() == R.id.iv_choose_account) {
            //单选
            for (AccountEntity item : accountEntities) {
                item.setChecked(item == entity);
            }
            chooseAccount = entity;
            accountListAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_account_settings) {
            showAccountMenu(entity);
        }
    }

    //账号操作：重新登录 / 删除
    private void showAccountMenu(AccountEntity entity) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        alertDialog.setCancelable(true);
        @SuppressLint("InflateParams") View v = View.inflate(this, R.layout.dialog_live_account_menu, null);
        v.findViewById(R.id.tv_account_relogin).setOnClickListener(new ActivityClickListener(douyinType, 17));
        v.findViewById(R.id.tv_account_delete).setOnClickListener(view -> {
            alertDialog.dismiss();
            openAlertDialog("确定删除账号“" + entity.getNickName() + "”吗？", view1 -> {
                deleteAccount(entity);
                return true;
            });
        });
        v.findViewById(R.id.iv_account_menu_close).setOnClickListener(new DialogClickListener2(alertDialog, 16));
        v.findViewById(R.id.tv_account_menu_cancel).setOnClickListener(new DialogClickListener2(alertDialog, 17));
        alertDialog.show();
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, v);
    }

    void deleteAccount(AccountEntity entity) {
        DBManager.getInstance().getDaoSession().getAccountEntityDao().delete(entity);
        if (chooseAccount != null && chooseAccount.getId().equals(entity.getId())) {
            chooseAccount = null;
        }
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new AccountDeletedNotice(this), 0));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        } else if (view.getId() == R.id.btStartLive) {
            startLive();
        }
    }

    //开始直播：用账号的 cookies 打开平台直播页，页面显示为已登录才进入控制台
    void startLive() {
        if (chooseAccount == null) {
            ToastUtils.showLong("请选择直播账号");
            return;
        }
        if (checkDisposable != null) {
            return;
        }
        String liveUrl = liveUrlOf(douyinType);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (chooseAccount.getCookies() != null) {
            for (String cookie : chooseAccount.getCookies().split(";")) {
                if (!cookie.trim().isEmpty()) {
                    cookieManager.setCookie(liveUrl, cookie.trim());
                }
            }
        }
        binding.btStartLive.setEnabled(false);
        checkDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActivityEventHandler(this, binding.btStartLive, 8));
        checkDisposables.add(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectForwarder(this, 4)));
        checkDisposables.add(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectForwarder(this, 3)));
        checkDisposables.add(Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectForwarder(this, 1)));
        checkDisposables.add(Observable.timer(CHECK_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectForwarder(this, 0)));
        // The check starts once the cookies have had a moment to reach the WebView, and the
        // account's cookies are looked at every 3 s.
        LoginCheckSteps session = new LoginCheckSteps(this);
        checkDisposables.add(Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectLongDispatcher(session, 0)));
        checkDisposables.add(Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectLongDispatcher(session, 1)));
    }

    /**
     * End of the login check time: the page never showed a logged-in state.
     */
    public static void onTimerTick(LiveAccountSelectActivity activity, Long tick) {
        activity.onLoginExpired();
    }

    /**
     * Every 5 s of the check: asks the page whether it has finished loading (see onValueReceived).
     */
    public static void onIntervalTick(LiveAccountSelectActivity activity, Long tick) {
        activity.binding.webView.evaluateJavascript("document.readyState", new CallbackDispatcher(activity, 2));
    }

    public static void onDelayTick(LiveAccountSelectActivity activity, Long tick) {
        activity.binding.webView.loadUrl(liveUrlOf(activity.douyinType));
    }

    /**
     * Every second of the check: a page that sent the user to its login page means logged out.
     */
    public static void onPollTick(LiveAccountSelectActivity activity, Long tick) {
        String url = activity.binding.webView.getUrl();
        if (url != null && isLoginPage(activity.douyinType, url)) {
            activity.onLoginExpired();
        }
    }

    public static void onCountdownTick(LiveAccountSelectActivity activity, Long tick) {
        activity.binding.tvLoginTips.setVisibility(View.VISIBLE);
        activity.binding.tvLoginTips.setText("正在打开" + platformNameOf(activity.douyinType) + "直播页，已用时" + (tick + 1) + "秒");
    }

    /**
     * document.readyState of the check page: once complete, its HTML is read through the bridge.
     */
    public static void onValueReceived(LiveAccountSelectActivity activity, String value) {
        if (value != null && value.contains("complete")) {
            onWebViewTick(activity.binding.webView, 0L);
        }
    }

    static boolean isLoginPage(String douyinType, String url) {
        return url.startsWith(loginUrlOf(douyinType)) || url.contains("login");
    }

    /**
     * One second of the login check: the button counts down, and at zero the account counts as
     * logged out.
     */
    public static void onButtonCountdown(LiveAccountSelectActivity activity, Button button, Long tick) {
        long left = CHECK_SECONDS - tick - 1;
        button.setText("正在检测登录(" + Math.max(left, 0) + "s)");
    }

    void stopCheck() {
        if (checkDisposable != null) {
            checkDisposable.dispose();
            checkDisposable = null;
        }
        checkDisposables.clear();
        binding.tvLoginTips.setVisibility(View.GONE);
        binding.btStartLive.setEnabled(true);
        binding.btStartLive.setText("开始直播");
    }

    //登录失效：重新登录
    void onLoginExpired() {
        if (checkDisposable == null) {
            return;
        }
        stopCheck();
        binding.webView.stopLoading();
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringLongConsumer(new CheckStatusText(this), "账号登录已失效，请重新登录", 0));
        handleTextClick(binding.btStartLive, douyinType);
    }

    //直播页内容已读到：账号仍登录，读取页面上的账号信息后进入直播控制台
    void onLiveSourceLoaded(String html) {
        if (checkDisposable == null || readingAccount) {
            return;
        }
        if (html == null || html.trim().isEmpty()) {
            onLoginExpired();
            return;
        }
        readingAccount = true;
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectLongDispatcher(new LoginCheckSteps(this), 2));
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountLongConsumer(new AccountReader(this), 0));
    }

    //保存最新 cookies 和账号信息，进入直播控制台
    void startLiveConsole() {
        readingAccount = false;
        if (chooseAccount == null) {
            return;
        }
        String cookies = CookieManager.getInstance().getCookie(liveUrlOf(douyinType));
        if (cookies != null) {
            chooseAccount.setCookies(cookies);
        }
        chooseAccount.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        DBManager.getInstance().getDaoSession().getAccountEntityDao().update(chooseAccount);
        accountListAdapter.notifyDataSetChanged();
        LogUtil.getInstance().e("startLive", chooseAccount.getNickName());
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringLongConsumer(new CheckStatusText(this), "检测通过，正在进入直播间", 1));
        Intent intent = new Intent(this, LiveNewActivity.class);
        intent.putExtra(LiveNewActivity.EXTRA_ACCOUNT, new Gson().toJson(chooseAccount));
        if (quickLiveSetting != null) {
            intent.putExtra(LiveNewActivity.EXTRA_SETTING, quickLiveSetting);
        }
        startActivity(intent);
    }

    /**
     * Opens the login page of a live type; WebviewActivity stores the logged-in account.
     */
    public static void handleTextClick(View view, String douyinType) {
        Intent intent = new Intent(view.getContext(), WebviewActivity.class);
        intent.putExtra(EXTRA_DOUYIN_TYPE, douyinType);
        view.getContext().startActivity(intent);
    }

    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Bridge of the check page: the page hands its HTML back to java_obj.
     */
    public class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            // Called on the WebView's JS thread; the result is handled on the main thread.
            Observable.timer(0, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new LiveSourceHandoff(LiveAccountSelectActivity.this, html), 9));
        }
    }

    /**
     * An account was deleted: the list is read again and the user told.
     */
    static class AccountDeletedNotice {
        final LiveAccountSelectActivity activity;

        public AccountDeletedNotice(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void reloadAfterDelete(AccountDeletedNotice target, Long tick) {
        target.activity.loadAccounts();
        com.blankj.utilcode.util.ToastUtils.showLong("账号已删除");
    }

    /**
     * Status text of the login check: shown in the tips line (primary, hidden again after 3 s)
     * or as a toast (secondary).
     */
    static class CheckStatusText {
        final LiveAccountSelectActivity activity;

        public CheckStatusText(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void onDelayedTextPrimary(CheckStatusText target, String text, Long tick) {
        target.activity.binding.tvLoginTips.setVisibility(android.view.View.VISIBLE);
        target.activity.binding.tvLoginTips.setText(text);
        Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new CheckTipsHider(target), 1));
    }

    public static void onDelayedTextSecondary(CheckStatusText target, String text, Long tick) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }

    /**
     * Hides the tips line of CheckStatusText unless a check is running.
     */
    static class CheckTipsHider {
        final CheckStatusText parent;

        public CheckTipsHider(CheckStatusText parent) {
            this.parent = parent;
        }
    }

    public static void hideCheckTips(CheckTipsHider target, Long tick) {
        if (target.parent.activity.checkDisposable == null) {
            target.parent.activity.binding.tvLoginTips.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Cookie check of the chosen account (cookies of the live page, the url in text): with none the
     * account is logged out (checkLivePageCookies); reloadLivePage loads the page once more.
     */
    static class LivePageCookieCheck {
        final LiveAccountSelectActivity activity;

        public LivePageCookieCheck(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void checkLivePageCookies(LivePageCookieCheck owner, String text, Long tick) {
        String cookie = com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(text);
        if (cookie == null || cookie.isEmpty()) {
            Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new LivePageCookiesMissing(owner), 2));
        }
    }

    public static void reloadLivePage(LivePageCookieCheck owner, String text, Long tick) {
        if (owner.activity.checkDisposable != null) {
            owner.activity.binding.webView.loadUrl(text);
        }
    }

    /**
     * No cookies found by LivePageCookieCheck: the account is logged out.
     */
    static class LivePageCookiesMissing {
        final LivePageCookieCheck parent;

        public LivePageCookiesMissing(LivePageCookieCheck parent) {
            this.parent = parent;
        }
    }

    public static void onLivePageCookiesMissing(LivePageCookiesMissing target, Long tick) {
        target.parent.activity.onLoginExpired();
    }

    /**
     * Cookie check of the chosen account (cookies of the login page, the url in text): with none the
     * account is logged out (checkFailedPageCookies); reloadFailedPage loads the page once more.
     */
    static class FailedPageCookieCheck {
        final LiveAccountSelectActivity activity;

        public FailedPageCookieCheck(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void checkFailedPageCookies(FailedPageCookieCheck owner, String text, Long tick) {
        String cookie = com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(text);
        if (cookie == null || cookie.isEmpty()) {
            Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new FailedPageCookiesMissing(owner), 3));
        }
    }

    public static void reloadFailedPage(FailedPageCookieCheck owner, String text, Long tick) {
        if (owner.activity.checkDisposable != null) {
            owner.activity.binding.webView.loadUrl(text);
        }
    }

    /**
     * No cookies found by FailedPageCookieCheck: the account is logged out.
     */
    static class FailedPageCookiesMissing {
        final FailedPageCookieCheck parent;

        public FailedPageCookiesMissing(FailedPageCookieCheck parent) {
            this.parent = parent;
        }
    }

    public static void onFailedPageCookiesMissing(FailedPageCookiesMissing target, Long tick) {
        target.parent.activity.onLoginExpired();
    }

    /**
     * Clears the stale page of the check WebView before a new check.
     */
    static class CheckPageBlanker {
        final LiveAccountSelectActivity activity;

        public CheckPageBlanker(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void blankCheckPage(CheckPageBlanker target, Long tick) {
        target.activity.binding.webView.loadUrl("about:blank");
    }

    /**
     * Stores the nickname read from the live page on the chosen account (empty values are kept out).
     */
    static class NicknameStore {
        final LiveAccountSelectActivity activity;

        public NicknameStore(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void storeNickname(NicknameStore target, String value, Long tick) {
        if (target.activity.chooseAccount != null && value != null && !value.isEmpty() && !"null".equals(value)) {
            target.activity.chooseAccount.setNickName(value);
        }
    }

    /**
     * Stores the avatar read from the live page on the chosen account (empty values are kept out).
     */
    static class AvatarStore {
        final LiveAccountSelectActivity activity;

        public AvatarStore(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void storeAvatar(AvatarStore target, String value, Long tick) {
        if (target.activity.chooseAccount != null && value != null && !value.isEmpty() && !"null".equals(value)) {
            target.activity.chooseAccount.setHeader(value);
        }
    }

    /**
     * Stores the account ID read from the live page on the chosen account (empty values are kept out).
     */
    static class AccountIdStore {
        final LiveAccountSelectActivity activity;

        public AccountIdStore(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void storeAccountId(AccountIdStore target, String value, Long tick) {
        if (target.activity.chooseAccount != null && value != null && !value.isEmpty() && !"null".equals(value)) {
            target.activity.chooseAccount.setID(value);
        }
    }

    /**
     * WebView client of the login check: a login page means the account is logged out; any other
     * page is read through the java_obj bridge a second after it finishes.
     */
    static class CheckPageClient extends WebViewClient {
        final LiveAccountSelectActivity activity;

        public CheckPageClient(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtil.getInstance().e("onPageFinished-check", url);
            if (this.activity.checkDisposable == null) {
                return;
            }
            if (LiveAccountSelectActivity.isLoginPage(this.activity.douyinType, url)) {
                Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 5));
            } else {
                Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new WebViewTickConsumer(webView, 0));
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            LogUtil.getInstance().e("onReceivedError-check", errorCode + "," + description + "," + failingUrl);
            // A failed load of the check page is tried again after 2 s while the check runs.
            if (this.activity.checkDisposable != null) {
                Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveAccountSelectTaskConsumer(new FailedPageCookieCheck(this.activity), failingUrl, 1));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Platform pages keep loading in the check view; other schemes are dropped.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url);
            }
            return true;
        }
    }

    public static void expireOnLoginPage(CheckPageClient client, Long tick) {
        client.activity.onLoginExpired();
    }

    public static void onWebViewTick(WebView webView, Long tick) {
        webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    /**
     * The steps of one login check: start (cookies set, check page loading), check (the
     * cookies are still there) and stop (the check is over; the button is reset).
     */
    static class LoginCheckSteps {
        final LiveAccountSelectActivity activity;

        public LoginCheckSteps(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void onStartTick(LoginCheckSteps owner, Long tick) {
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new CheckPageBlanker(owner.activity), 4));
        Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectForwarder(owner.activity, 2));
    }

    public static void startCookieCheck(LoginCheckSteps owner, Long tick) {
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectLongConsumer(new LivePageCookieCheck(owner.activity),
                        LiveAccountSelectActivity.liveUrlOf(owner.activity.douyinType), 0));
    }

    public static void onStopTick(LoginCheckSteps owner, Long tick) {
        owner.activity.stopCheck();
    }

    /**
     * Reads the logged-in account from the live page in three steps: nickname (page title),
     * avatar and account ID (from the page address). Each answer goes through its
     * NicknameStore/AvatarStore/AccountIdStore.
     */
    static class AccountReader {
        final LiveAccountSelectActivity activity;

        public AccountReader(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void onFirstTick(AccountReader owner, Long tick) {
        owner.activity.binding.webView.evaluateJavascript("document.title", new CallbackDispatcher(new NicknameAnswer(owner.activity), 0));
    }

    public static void onSecondTick(AccountReader owner, Long tick) {
        owner.activity.binding.webView.evaluateJavascript("(document.querySelector('img[src*=\"avatar\"]')||{}).src||''",
                new CallbackDispatcher(new AvatarAnswer(owner.activity), 1));
    }

    public static void onThirdTick(AccountReader owner, Long tick) {
        android.net.Uri uri = android.net.Uri.parse(String.valueOf(owner.activity.binding.webView.getUrl()));
        String id = uri.getQueryParameter("appId") != null ? uri.getQueryParameter("appId") : uri.getQueryParameter("uid");
        ConnectableObservable<Long> timer = Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).publish();
        timer.subscribe(new MultiActivityEventHandler(new AccountIdStore(owner.activity), id, 2));
        // Runs after the ID is stored, since both share one tick and are called in subscription order.
        timer.subscribe(new ActivityCallbackRouter(new ConsoleOpener(owner.activity), 8));
        timer.connect();
    }

    /**
     * Answer of the nickname step of AccountReader; then the next step runs.
     */
    static class NicknameAnswer {
        final LiveAccountSelectActivity activity;

        public NicknameAnswer(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void onNicknameReceived(NicknameAnswer target, String value) {
        // evaluateJavascript answers in JSON, so a string comes quoted.
        String text = value == null ? "" : value.replaceAll("^\"|\"$", "");
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActivityEventHandler(new NicknameStore(target.activity), text, 0));
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(target, 6));
    }

    public static void readAvatar(NicknameAnswer target, Long tick) {
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountLongConsumer(new AccountReader(target.activity), 1));
    }

    /**
     * Answer of the avatar step of AccountReader; then the next step runs.
     */
    static class AvatarAnswer {
        final LiveAccountSelectActivity activity;

        public AvatarAnswer(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void onAvatarReceived(AvatarAnswer target, String value) {
        // evaluateJavascript answers in JSON, so a string comes quoted.
        String text = value == null ? "" : value.replaceAll("^\"|\"$", "");
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActivityEventHandler(new AvatarStore(target.activity), text, 1));
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(target, 7));
    }

    public static void readAccountId(AvatarAnswer target, Long tick) {
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountLongConsumer(new AccountReader(target.activity), 2));
    }

    /**
     * A Shipinhao login token arrived: the chosen account keeps it as its remark until the
     * live console reads the room with it.
     */
    static class ShipinhaoTokenStore {
        final LiveAccountSelectActivity activity;

        public ShipinhaoTokenStore(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void onTokenTick(ShipinhaoTokenStore target, com.ralneno.aiyizhiboapp.beans.ShipinhaoTokenEntity token, Long tick) {
        if (target.activity.chooseAccount != null) {
            target.activity.chooseAccount.setRemark(new com.google.gson.Gson().toJson(token));
        }
    }

    /**
     * The account read from the live page is saved and the live console opens.
     */
    static class ConsoleOpener {
        final LiveAccountSelectActivity activity;

        public ConsoleOpener(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }
    }

    public static void openLiveConsole(ConsoleOpener target, Long tick) {
        target.activity.startLiveConsole();
    }

    /**
     * Carries the HTML the check page gave the bridge over to the main thread.
     */
    static class LiveSourceHandoff {
        final LiveAccountSelectActivity activity;
        final String html;

        public LiveSourceHandoff(LiveAccountSelectActivity activity, String html) {
            this.activity = activity;
            this.html = html;
        }
    }

    public static void handOverLiveSource(LiveSourceHandoff target, Long tick) {
        target.activity.onLiveSourceLoaded(target.html);
    }
}
