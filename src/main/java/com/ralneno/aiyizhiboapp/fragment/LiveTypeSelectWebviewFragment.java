package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * The live tab beside the web home: the same platform choice as LiveTypeSelectFragment, but its
 * dialog rows go through LiveTypeSelectWebviewClickListener, whose action numbers differ. Handlers
 * both classes share keep the same live type; the others are declared here.
 */
public class LiveTypeSelectWebviewFragment extends LiveTypeSelectFragment {
    /**
     * LiveTypeSelectWebviewClickListener action of each live type row (see LIVE_TYPES).
     */
    private static final int[] ACTIONS = {0, 1, 2, 3, 6, 4, 5, 7, 8, 9, 10, 11};

    public static LiveTypeSelectWebviewFragment newInstance() {
        return new LiveTypeSelectWebviewFragment();
    }

    @Override
    View.OnClickListener typeClickListener(AlertDialog dialog, int i) {
        return new LiveTypeSelectWebviewClickListener(this, dialog, ACTIONS[i]);
    }

    public static void getRoomInfo(LiveTypeSelectWebviewFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 2);
    }

    public static void aiyizhiboerpingmuxuanzhuanerbianshu(LiveTypeSelectWebviewFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 3);
    }

    public static void aiyizhiboerpingmuduoshuju(LiveTypeSelectWebviewFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 5);
    }

    public static void onSixthLiveTypeClick(LiveTypeSelectWebviewFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 6);
    }

    public static void aiyizhiboerpingmunezhannei(LiveTypeSelectWebviewFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 7);
    }
}
