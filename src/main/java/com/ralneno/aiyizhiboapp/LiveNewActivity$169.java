/*
 * Parses captured live-page HTML for a viewer-entry notice and reads the viewer's nickname. A
 * nickname different from the last one triggers four steps: a click on the page's interactive
 * button, a pick of a random entry reply with @NAME filled in, a submitted "[name]来了" comment, and
 * the welcome and counting step on the UI thread. The last nickname is then remembered, so
 * back-to-back notices for the same viewer are handled once.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import java.util.Random;

    class LiveNewActivity$169 implements Runnable {
        final LiveNewActivity activity;
        final String html;

        public LiveNewActivity$169(LiveNewActivity activity, String html) {
            this.activity = activity;
            this.html = html;
        }

        @Override
        public void run() {
            // 解析 HTML 文档
            Document document = Jsoup.parse(html);

            Elements redPackageDiv = document.getElementsByClass("src-new-approach-notice-index-module__container--2zUd2 flex flex-jc-fs flex-as");
            // Without the notice container the page is ignored.
            if (redPackageDiv.size() != 0) {
                try {
                    //进入成功
                    Elements userElements = redPackageDiv.get(0).getElementsByClass("src-new-approach-notice-index-module__user-info_user_name--3Nm56");
                    // get(0) throws if the user-name element is missing; the catch below only logs
                    // it.
                    String nickname = userElements.get(0).text();
                    LogUtil.getInstance().e("loadHtml1688GuoJiEnter", nickname);
                    if (!TextUtils.isEmpty(nickname)) {
                        // Matching is against the previous nickname only, so A, B, A is handled
                        // three times.
                        if (!activity.pddReplayEnter.equals(nickname)) {
                            activity.runOnUiThread(new LiveNewActivity$169$1(this));

                            TextControlEventEntity eventInto = null;
                            // With no entry events configured, the reply stays empty and the
                            // default greeting is used later.
                            if (!activity.mEventIntos.isEmpty()) {
                                // Picks one configured entry event uniformly at random.
                                int welcomeEnterPos = new Random().nextInt(activity.mEventIntos.size());
                                eventInto = activity.mEventIntos.get(welcomeEnterPos);
                            }
                            // 没有进入事件时留空，使用默认欢迎语
                            String[] welcomeEnterContent = {eventInto != null ? eventInto.getReply().replace("@NAME", nickname) : ""};
                            LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
                            commentContent.setTypes(2);
                            commentContent.setComment(nickname);

                            // For a nickname "abc", the submitted reply reads "[abc]来了".
                            commentContent.setReply("[" + nickname + "]来了");
                            activity.liveRoomUpdateEntity.setComments(commentContent);
                            // Clearing audios sends this update with the comment only.
                            activity.liveRoomUpdateEntity.setAudios(null);
                            activity.submitRoomInfo(activity.liveRoomUpdateEntity);

                            // The array lets the welcome task fill in a default greeting when the
                            // reply is empty.
                            activity.runOnUiThread(new LiveNewActivity$169$2(this, welcomeEnterContent, nickname));
                        }
                        // Updated even for repeats, so the dedupe always compares with the most
                        // recent notice.
                        activity.pddReplayEnter = nickname;
                    }
                } catch (Exception e) {
                    LogUtil.getInstance().e(e.getMessage());
                }
            }
        }
    }
