/*
 * Makes the activity's room container visible; the 0 passed is View.VISIBLE.
 */
package com.ralneno.aiyizhiboapp;

class LiveNewActivity$77$2 implements java.lang.Runnable {

    final com.ralneno.aiyizhiboapp.LiveNewActivity$77 parent;

    public LiveNewActivity$77$2(com.ralneno.aiyizhiboapp.LiveNewActivity$77 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.liveActivity.binding.llRoomContainer.setVisibility(0);
    }
}
