/*
 * Passes a click on a reply-setting dialog option to one of four ReplySettingFragment handlers,
 * each given the fragment, the dialog it came from and the clicked view.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class ReplySettingDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final ReplySettingFragment fragment;
    public final AlertDialog dialog;

    public ReplySettingDialogClickListener(ReplySettingFragment replySettingFragment, AlertDialog alertDialog, int i) {
        mode = i;
        fragment = replySettingFragment;
        dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 to 2 each pick a handler, and any other value goes to chooseAudioFilePicker
        // rather than failing.
        switch (mode) {
            case 0:
                ReplySettingFragment.createKeywordAudioReply(fragment, dialog, view);
                return;
            case 1:
                ReplySettingFragment.openReplyTextEditor(fragment, dialog, view);
                return;
            case 2:
                ReplySettingFragment.openAudioContentPicker(fragment, dialog, view);
                return;
            default:
                ReplySettingFragment.chooseAudioFilePicker(fragment, dialog, view);
                return;
        }
    }
}
