/*
 * Sends a click on one of the live-type choices in a LiveTypeSelectWebviewFragment dialog to that
 * fragment's static handler for the chosen action. It has the same shape as the listener for
 * LiveTypeSelectFragment, but maps actions to this fragment's own handlers. The fragment and
 * dialog fixed at construction are passed along with the clicked view.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class LiveTypeSelectWebviewClickListener implements View.OnClickListener {
    /**
     * Handler index for onClick: 0 to 10 each map to one handler; 11 and every other value go to
     * the default branch.
     */
    public final int action;
    public final LiveTypeSelectWebviewFragment fragment;
    public final AlertDialog dialog;

    public LiveTypeSelectWebviewClickListener(LiveTypeSelectWebviewFragment liveTypeSelectWebviewFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = liveTypeSelectWebviewFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Indexes here do not line up with those of LiveTypeSelectClickListener. For example, 2
        // runs getRoomInfo here, while 7 runs getLoginInfo there, so an action must be chosen
        // against this switch.
        switch (this.action) {
            case 0:
                LiveTypeSelectWebviewFragment.onFirstLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 1:
                LiveTypeSelectWebviewFragment.onSecondLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 2:
                LiveTypeSelectWebviewFragment.getRoomInfo(this.fragment, this.dialog, view);
                return;
            case 3:
                LiveTypeSelectWebviewFragment.aiyizhiboerpingmuxuanzhuanerbianshu(this.fragment, this.dialog, view);
                return;
            case 4:
                LiveTypeSelectWebviewFragment.aiyizhiboerpingmuduoshuju(this.fragment, this.dialog, view);
                return;
            case 5:
                LiveTypeSelectWebviewFragment.onSixthLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 6:
                LiveTypeSelectWebviewFragment.aiyizhibochangjingkejian(this.fragment, this.dialog, view);
                return;
            case 7:
                LiveTypeSelectWebviewFragment.aiyizhiboerpingmunezhannei(this.fragment, this.dialog, view);
                return;
            case 8:
                LiveTypeSelectWebviewFragment.onNinthLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 9:
                LiveTypeSelectWebviewFragment.onTenthLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 10:
                LiveTypeSelectWebviewFragment.onEleventhLiveTypeClick(this.fragment, this.dialog, view);
                return;
            // Catches 11 and any out-of-range action, so a bad index quietly runs this handler.
            default:
                LiveTypeSelectWebviewFragment.onTwelfthLiveTypeClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
