/*
 * Sends a click on one of the live-type choices in a LiveTypeSelectFragment dialog to that
 * fragment's matching static handler. The handler is chosen by action. The fragment and dialog
 * captured at construction are passed along, so each choice gets its own listener instance.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class LiveTypeSelectClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick: 0 to 10 map to fixed handlers; 11 and any other value go to
     * the last one.
     */
    public final int action;
    public final LiveTypeSelectFragment fragment;
    public final AlertDialog dialog;

    public LiveTypeSelectClickListener(LiveTypeSelectFragment liveTypeSelectFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = liveTypeSelectFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right away, so exactly one handler runs per click. The view passed
        // in is the clicked view, not the dialog's content view.
        switch (this.action) {
            case 0:
                LiveTypeSelectFragment.onFirstLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 1:
                LiveTypeSelectFragment.onSecondLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 2:
                LiveTypeSelectFragment.onThirdLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 3:
                LiveTypeSelectFragment.onFourthLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 4:
                LiveTypeSelectFragment.aiyizhibochangjingkejian(this.fragment, this.dialog, view);
                return;
            case 5:
                LiveTypeSelectFragment.aiyizhiboerpingmukuzhannei(this.fragment, this.dialog, view);
                return;
            case 6:
                LiveTypeSelectFragment.onSeventhLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 7:
                LiveTypeSelectFragment.getLoginInfo(this.fragment, this.dialog, view);
                return;
            case 8:
                LiveTypeSelectFragment.onNinthLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 9:
                LiveTypeSelectFragment.onTenthLiveTypeClick(this.fragment, this.dialog, view);
                return;
            case 10:
                LiveTypeSelectFragment.onEleventhLiveTypeClick(this.fragment, this.dialog, view);
                return;
            // Reached by 11 and by any value outside 0 to 10, such as -1 or 42. A wrong action
            // therefore runs this handler and raises no error.
            default:
                LiveTypeSelectFragment.onTwelfthLiveTypeClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
