/*
 * Hosts the app's home page in a WebView and bridges it to native screens. initView sets up the
 * WebView, loads the home URL with the saved TOKEN appended, and separately fetches the user
 * profile into AppApplication.userInfo, which the JavaScript bridge later reads to decide whether
 * a screen needs an activated account. The WebViewClient keeps links on the home host inside the
 * view, hands other http and https links to the system, and tells a MainActivity host to show its
 * main view whenever a page finishes. Page scripts call WebAppInterface, registered as Android, to
 * open links, the dialer, other installed apps, or app activities by simple class name.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.ChangeVersionActivity;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.QuestionDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.QuestionEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeWebviewBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.ApkUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import okhttp3.Call;

public class HomeWebviewFragment extends BaseFragment<FragmentHomeWebviewBinding> implements View.OnClickListener {
    /**
     * The token is concatenated raw onto the end, so it must stay the last query parameter;
     * isHomeHost also reads its host from this value, so changing the host changes which links
     * stay inside the WebView.
     */
    private static final String HOME_URL = "http://app.example/api/diy/app_home/index?token=";

    public static HomeWebviewFragment newInstance() {
        return new HomeWebviewFragment();
    }

    /**
     * initView calls this before the first loadUrl so the page starts with JavaScript, the Android
     * bridge and the link-handling client already in place.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = binding.homeWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        String userAgent = webSettings.getUserAgentString();
        LogUtil.getInstance().e("UserAgent", userAgent);
        // 允许自动适配屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 启用网页缩放功能
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false); // 是否显示缩放控件
        // 设置单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // DOM storage is on for page scripts, and LOAD_NO_CACHE makes each load go to the network,
        // so changes to the home page show up without clearing a cache.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // File URLs may be opened, but scripts running from them cannot read other files or
        // cross-origin content.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Exposed under the name Android, so page scripts call e.g. Android.startPhone(number);
        // only methods marked @JavascriptInterface are reachable.
        binding.homeWebView.addJavascriptInterface(new WebAppInterface(), "Android");

        binding.homeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs on every finished page, not only the first; the instanceof check also fails
                // when the fragment is detached and getActivity() returns null.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showMainView();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Logs the error code, description and failing URL before the default handling.
                Log.e("onReceivedError", i + "," + s + "," + s1);
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Log.e("overrideUrlLoading", s);
                // Returning true for every URL means the WebView never navigates on its own:
                // home-host links are reloaded through loadUrl, other web links go to an outside
                // app via ACTION_VIEW, and any other scheme such as tel: or mailto: is dropped.
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    if (isHomeHost(s)) {
                        binding.homeWebView.loadUrl(s);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void initView() {
        initWebView();
        // The saved token is appended as is, without URL encoding.
        String url = HOME_URL + SPUtils.getInstance().getString("TOKEN");
        binding.homeWebView.loadUrl(url);

        // The profile request is asynchronous, so bridge calls can arrive before
        // AppApplication.userInfo is set; the gated branches in startActivityInner then do
        // nothing.
        userInfo();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_home_webview;
    }

    private static boolean isHomeHost(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(HOME_URL).getHost());
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Each bridge method starts an activity from this fragment; the page supplies every argument
     * as a string.
     */
    public final class WebAppInterface {
        @JavascriptInterface
        public void startWebview(String webviewUrl) {
            LogUtil.getInstance().e("startWebview", webviewUrl);
            // Only web links go out, as in shouldOverrideUrlLoading.
            if (webviewUrl.startsWith("http:") || webviewUrl.startsWith("https:")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webviewUrl)));
            }
        }

        @JavascriptInterface
        public void startPhone(String phone) {
            LogUtil.getInstance().e("startPhone", phone);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }

        @JavascriptInterface
        public void startActivityInner(String activity) {
            LogUtil.getInstance().e("startActivityInner", activity);
            // The page sends a simple class name, which is resolved inside this app's package;
            // names in none of the lists below are ignored.
            String pName = "com.ralneno.aiyizhiboapp." + activity;
            // These screens need an activated account: activateStatus 1 opens the screen, any
            // other value opens ActiveActivity, and a null userInfo does nothing.
            if (activity.equals("AiChatActivity") || activity.equals("TtsActivity")
                    || activity.equals("ModelCreateActivity") || activity.equals("PowerActivity")
                    || activity.equals("StickerLibraryActivity") || activity.equals("LiveReplayActivity")) {
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClassName(getActivity(), pName);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
            } else if (activity.equals("ClassRoomActivity") || activity.equals("PublicMusicLibraryActivity")
                    || activity.equals("QuestionListActivity") || activity.equals("PublicScriptLibraryActivity")) {
                // These screens open with no account check.
                Intent intent = new Intent();
                intent.setClassName(getActivity(), pName);
                startActivity(intent);
            } else if (activity.equals("VirtualPlayLibraryActivity")) {
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        if (DeviceUtils.isDeviceRooted()) {
                            openAlertDialog("是否下载录播版?", view -> {
                                showDownloadVirtual();
                                return true;
                            });
                        } else {
                            ToastUtils.showLong("手机暂未越狱，请越狱后再使用该功能！");
                        }
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
            } else if (activity.equals("AudioLibraryActivity") || activity.equals("AudioTextLibraryActivity")
                    || activity.equals("KeywordLibraryActivity") || activity.equals("MusicLibraryActivity")
                    || activity.equals("TextControlActivity") || activity.equals("KnowledgeLibraryActivity") || activity.equals("QuickStartLiveActivity")
                    || activity.equals("LibraryActivity")) {
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        // Same activation gate as above, plus EXTRA_VIEW set to true for the
                        // target screen.
                        Intent intent = new Intent();
                        intent.setClassName(getActivity(), pName);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
            }

        }

        @JavascriptInterface
        public void startActivityLiveSkillDetail(String id) {
            // The article id arrives as a string and is parsed to int; the article is fetched
            // first because its power flag decides whether activation is required.
            RequestUtils.articleDetail(Integer.parseInt(id), new JsonCallback<BaseEntity<QuestionEntity>>() {
                @Override
                public void onResponse(BaseEntity<QuestionEntity> questionEntityBaseEntity, int id) {
                    dismissDialog();
                    AppUiUtils.logEntityJson(questionEntityBaseEntity, LogUtil.getInstance(), "articleDetail");
                    // Only status 1 acts: a non-power article always opens QuestionDetailActivity
                    // with TYPE_EXTRA 1, a power article opens it only for activated users, and
                    // otherwise a toast asks to activate.
                    if (questionEntityBaseEntity.status == 1) {
                        QuestionEntity questionEntity = questionEntityBaseEntity.data;
                        if (questionEntity.getIsPower()) {
                            if (AppApplication.userInfo != null && AppApplication.userInfo.getActivateStatus() == 1) {
                                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                                intent.putExtra(QuestionDetailActivity.ID_EXTRA, questionEntity.getId());
                                intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                                startActivity(intent);
                            } else {
                                ToastUtils.showLong("请激活账号！");
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                            intent.putExtra(QuestionDetailActivity.ID_EXTRA, questionEntity.getId());
                            intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onError(Call request, Exception e, int id) {
                    super.onError(request, e, id);
                    LogUtil.getInstance().e("articleDetail", e.getMessage());
                    dismissDialog();
                }
            });
        }

        @JavascriptInterface
        public void startApp(String apkPackageName) {
            LogUtil.getInstance().e("startApp", apkPackageName);
            // Proceeds only when ApkUtils.isAvilible passes for the package; otherwise the call
            // does nothing.
            if (ApkUtils.isAvilible(apkPackageName, getActivity())) {
                Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(apkPackageName);
                startActivity(launchIntent);
            }
        }
    }

    /**
     * Reached only from the rooted-device confirmation in startActivityInner.
     */
    private void showDownloadVirtual() {
        startActivity(new Intent(getActivity(), ChangeVersionActivity.class));
    }

    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> userEntityBaseEntity, int id) {
                AppUiUtils.logEntityJson(userEntityBaseEntity, LogUtil.getInstance(), "userInfo");
                // The shared AppApplication.userInfo is replaced only on status 1; a failed
                // request or other status leaves any earlier value, which the bridge methods keep
                // using for activation checks.
                if (userEntityBaseEntity.status == 1) {
                    AppApplication.userInfo = userEntityBaseEntity.data;
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
            }
        });
    }
}
