/*
 * Scans captured HTML for iframes under the element with id "root" and stores each iframe's src as
 * the activity's captchaSrc. For each match it posts LiveNewActivity$175$1 to load that URL on the
 * UI thread and starts a one-second timer whose tick reaches showRoomContainer through
 * onTimerTick. That method shows the room container, closes the dialog and stops verifyThread.
 * Nothing happens when there is no root element or no iframe.
 */
package com.ralneno.aiyizhiboapp;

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
            // A null result only means that no element has id "root"; exceptions from parsing or
            // matching are caught below and printed.
            org.jsoup.nodes.Element ele = org.jsoup.Jsoup.parse(this.html).getElementById("root");
            if (ele == null) {
            } else {
                // Collect every iframe element below the root node
                org.jsoup.select.Elements elements = ele.getElementsByTag("iframe");
                if (elements.size() > 0) {
                    int index = 0;
                    while (index < elements.size()) {
                        String iframeSrc = elements.get(index).outerHtml();
                        com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("iframeSrc", iframeSrc);
                        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("<iframe.*?src=\"(.*?)\"").matcher(iframeSrc);
                        if (matcher.find()) {
                            com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
                            this.activity.captchaSrc = matcher.group(1).replaceAll("&amp;", "&");
                            this.activity.runOnUiThread(new LiveNewActivity$175$1(this));
                            // One timer starts per matching iframe, so with several iframes
                            // showRoomContainer runs several times; its null check on verifyThread
                            // keeps the repeats from throwing.
                            io.reactivex.Observable.timer(1000L, java.util.concurrent.TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 15));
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
        // 0 is View.VISIBLE.
        this.activity.binding.llRoomContainer.setVisibility(0);
        this.activity.dismissDialog();
        if (this.activity.verifyThread != null) this.activity.verifyThread.interrupt();
        this.activity.verifyThread = null;
    }

    public static void onTimerTick(LiveNewActivity$175 target, Long tick) {
        target.showRoomContainer(tick);
    }
}
