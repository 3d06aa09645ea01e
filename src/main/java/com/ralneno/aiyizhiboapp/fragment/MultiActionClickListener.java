package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.youth.banner.listener.OnBannerListener;

/**
 * One listener for three click targets, chosen by mode. Modes 0 and 1 are HourlySettingFragment
 * dialog item clicks, and any other mode is a banner item click handed to the OnBannerListener in
 * target, with payload as the item's data. target and payload must match the mode's casts.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * This constructor always uses mode 1, with the fragment as target and the dialog as payload.
     */
    public MultiActionClickListener(int i, AlertDialog targetDialog, HourlySettingFragment owner) {
        this.mode = 1;
        this.target = owner;
        this.position = i;
        this.payload = targetDialog;
    }

    public MultiActionClickListener(Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.payload = obj2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlertDialog dialog = (AlertDialog) this.payload;
                HourlySettingFragment.onDialogItemClick(this.position, dialog, view, (HourlySettingFragment) this.target);
                return;
            case 1:
                HourlySettingFragment.onDialogItemAltClick(this.position, (AlertDialog) this.payload, view, (HourlySettingFragment) this.target);
                return;
            default:
                Object payload = this.payload;
                int i = this.position;
                ((OnBannerListener) this.target).OnBannerClick(payload, i);
                return;
        }
    }
}
