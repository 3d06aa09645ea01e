/*
 * Parses HTML captured from a Douyin page. It looks for iframes inside the "sec-captcha" element
 * and pulls each iframe's src URL. When one is found, it sets mIsHasCaptcha, stores the URL, and
 * loads it into the reply WebView on the UI thread. One second later it shows the WebView
 * container. Any parse exception is printed and swallowed.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

    class LiveNewActivity$158 implements Runnable {
        final LiveNewActivity activity;
        final String html;

        public LiveNewActivity$158(LiveNewActivity activity, String html) {
            this.activity = activity;
            this.html = html;
        }

        @Override
        public void run() {
            // Every failure below, including a null platform type, ends up in this catch.
            try {
                // 解析 HTML 文档
                Document document = Jsoup.parse(html);

                // 获取 sec-captcha div
                if ("douyin".equals(activity.accountEntity.getPlatformType())) {
                    // Only the "douyin" platform is checked; other platforms parse the page and do
                    // nothing.
                    Element secCaptchaDiv = document.getElementById("sec-captcha");
                    if (secCaptchaDiv != null) {
                        // 使用标签选择器找到所有 iframe 元素
                        Elements iframes = secCaptchaDiv.getElementsByTag("iframe");
                        // 遍历 iframes 并输出每个 iframe 的 HTML
                        for (int j = 0; j < iframes.size(); j++) {
                            // The regex runs on each iframe's outer HTML, not on its attribute
                            // value.
                            String iframeSrc = iframes.get(j).outerHtml();
                            LogUtil.getInstance().e("iframeSrc", iframeSrc);
                            // 获取src的值
                            // 查找并提取 src 属性中的 URL
                            Matcher matcher = Pattern.compile("<iframe.*?src=\"(.*?)\"").matcher(iframeSrc);
                            // The lazy match takes the first src="..." in the tag. Each matching
                            // iframe overwrites captchaSrc, so the last match wins.
                            if (matcher.find()) {
                                // The flag is set before the URL is loaded, and it is set for any
                                // matching iframe.
                                activity.mIsHasCaptcha = true;
                                LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
                                String iSrc = matcher.group(1);
                                // Entity-escaped ampersands are restored so the query string stays
                                // intact, e.g. "a=1&amp;b=2" becomes "a=1&b=2".
                                iSrc = iSrc.replaceAll("\\&amp;", "&");
                                activity.captchaSrc = iSrc;
                                // Each match posts its own load and its own one-second show timer.
                                activity.runOnUiThread(new LiveNewActivity$158$1(this));
                                io.reactivex.Observable.timer(1000, TimeUnit.MILLISECONDS)
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new ActivityCallbackRouter(this, 11));
                            } else {
                                // Non-matching iframes only print to standard output.
                                System.out.println("No match found");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // The stack trace is printed and the method returns quietly.
                e.printStackTrace();
            }
        }

        /**
         * Timer target: shows the container holding the captcha WebView.
         */
        public static void onCaptchaDelay(LiveNewActivity$158 parseTask, Long l) {
            parseTask.activity.binding.llWebviewContainer.setVisibility(View.VISIBLE);
        }
    }
