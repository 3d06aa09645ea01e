/*
 * Adapts MyFragment's activity results and BaseActivity click callbacks to MyFragment's static
 * handlers. It casts each result to ActivityResult and each clicked object to View.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class MyFragmentListener implements BaseActivity.OnClickListener, ActivityResultCallback {
    public final MyFragment fragment;

    public MyFragmentListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MyFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final boolean onClick(Object obj) {
        return MyFragment.handleViewClick(this.fragment, (View) obj);
    }
}
