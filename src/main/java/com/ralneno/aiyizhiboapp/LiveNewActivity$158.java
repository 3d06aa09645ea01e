package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import u2.f_2;

    /**
     * Looks for an iframe inside sec-captcha in the given HTML. When one is found, its src is
     * loaded into replyWebView and the container is shown.
     */
    class LiveNewActivity$158 implements Runnable {
        final LiveNewActivity activity;
        final String html;

        public LiveNewActivity$158(LiveNewActivity activity, String html) {
            this.activity = activity;
            this.html = html;
        }

        @Override
        public void run() {
            try {
                // 解析 HTML 文档
                w2.i_2 document = t2.d_2.b(html);

                // 获取 sec-captcha div
                if ("douyin".equals(activity.accountEntity.getPlatformType())) {
                    // Checked only for the "douyin" platform type. A missing sec-captcha element
                    // ends the scan.
                    w2.i_2 secCaptchaDiv = document.G("sec-captcha");
                    if (secCaptchaDiv != null) {
                        // 使用标签选择器找到所有 iframe 元素
                        String iframeTagName = "iframe";
                        f_2.c(iframeTagName);
                        String normalizedTagName = C0.g_2.x(iframeTagName);
                        y2.c_2 iframes = y2.a_2.a(new y2.d_2.N_2(normalizedTagName), secCaptchaDiv);
                        // 遍历 iframes 并输出每个 iframe 的 HTML
                        for (int j = 0; j < iframes.size(); j++) {
                            String iframeSrc = iframes.get(j).r();
                            LogUtil.getInstance().e("iframeSrc", iframeSrc);
                            // 获取src的值
                            // 查找并提取 src 属性中的 URL
                            Pattern pattern = Pattern.compile("<iframe.*?src=\"(.*?)\"");
                            Matcher matcher = pattern.matcher(iframeSrc);
                            if (matcher.find()) {
                                activity.mIsHasCaptcha = true;
                                LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
                                String iSrc = matcher.group(1);
                                // Entity-escaped ampersands are restored so the query string stays
                                // intact, e.g. "a=1&amp;b=2" becomes "a=1&b=2".
                                iSrc = iSrc.replaceAll("\\&amp;", "&");
                                activity.captchaSrc = iSrc;
                                // Each matching iframe overwrites captchaSrc and starts a load, so
                                // the last match wins.
                                activity.runOnUiThread(new LiveNewActivity$158$1(this));
                                // The container is made visible 1000 ms after the load is
                                // requested, once per match.
                                r0.l_2.timer(1000, TimeUnit.MILLISECONDS)
                                        .observeOn(s0.a_2.a())
                                        .subscribe(l -> {
                                            ((ActivityLiveNewBinding) activity.binding).llWebviewContainer.setVisibility(View.VISIBLE);
                                        });
                            } else {
                                System.out.println("No match found");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse failure is printed and the scan stops. Nothing is retried.
                e.printStackTrace();
            }
        }
    }
