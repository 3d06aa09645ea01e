/*
 * Routes an activity result to one of four static handlers on TextControlDetailActivity, chosen by
 * the index given to the constructor, so one class can serve several result registrations.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TextControlDetailCallback implements ActivityResultCallback {
    public final int index;
    public final TextControlDetailActivity activity;

    public TextControlDetailCallback(TextControlDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
      	// Indexes 0, 1 and 2 map to the first three handlers, and any other value, including
      	// negatives, goes to the fourth. Each case casts the result to ActivityResult, which
      	// throws ClassCastException for any other type.
      	switch (index) {
    		case 0:
        		TextControlDetailActivity.onFirstActivityResult(activity, (ActivityResult) obj);
        		return;
    		case 1:
        		TextControlDetailActivity.onSecondActivityResult(activity, (ActivityResult) obj);
        		return;
    		case 2:
        		TextControlDetailActivity.onThirdActivityResult(activity, (ActivityResult) obj);
        		return;
    		default:
        		TextControlDetailActivity.onFourthActivityResult(activity, (ActivityResult) obj);
        		return;
    	}
    }
}
