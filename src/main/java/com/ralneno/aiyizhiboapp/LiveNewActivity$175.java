package com.ralneno.aiyizhiboapp;

import u2.f_2;

/**
 * Finds the iframe src in the scraped HTML, loads it into the WebView, then shows the room
 * container.
 */
class LiveNewActivity$175 implements java.lang.Runnable {

    final com.ralneno.aiyizhiboapp.LiveNewActivity activity;
    final java.lang.String html;

    public LiveNewActivity$175(com.ralneno.aiyizhiboapp.LiveNewActivity activity, java.lang.String html) {
        this.activity = activity;
        this.html = html;
    }

    @Override
    public void run() {
        try {
            w2.i_2 ele = t2.d_2.b(this.html).G("root");
            // A document with no "root" element does nothing, and the container stays hidden.
            if (ele == null) {
            } else {
                // Collect every iframe element below the root node
                f_2.c("iframe");
                String tagName = C0.g_2.x("iframe");
                y2.d_2.N_2 evaluator = new y2.d_2.N_2(tagName);
                y2.c_2 elements = y2.a_2.a(evaluator, ele);
                if (elements.size() > 0) {
                    int index = 0;
                    while (index < elements.size()) {
                        String iframeSrc = elements.get(index).r();
                        com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("iframeSrc", iframeSrc);
                        // The lazy group stops at the first closing quote, so only the first src
                        // in each string is taken.
                        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("<iframe.*?src=\"(.*?)\"");
                        java.util.regex.Matcher matcher = pattern.matcher(iframeSrc);
                        if (matcher.find()) {
                            com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
                            // innerHTML escapes & in attribute values, so it is turned back into &
                            // before the URL is loaded. Each match overwrites captchaSrc, and the
                            // last match wins.
                            this.activity.captchaSrc = matcher.group(1).replaceAll("&amp;", "&");
                            this.activity.runOnUiThread(new LiveNewActivity$175$1(this));
                            r0.l_2.timer(((long) 1000), java.util.concurrent.TimeUnit.MILLISECONDS).observeOn(s0.a_2.a()).subscribe(tick -> showRoomContainer(tick));
                        } else {
                            System.out.println("No match found");
                        }
                        index++;
                    }
                }
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    private void showRoomContainer(Long tick) {
        this.activity.binding.llRoomContainer.setVisibility(0);
        this.activity.dismissDialog();
        // Interrupt before clearing the field, or the thread can no longer be reached.
        this.activity.verifyThread.interrupt();
        this.activity.verifyThread = null;
    }
}
