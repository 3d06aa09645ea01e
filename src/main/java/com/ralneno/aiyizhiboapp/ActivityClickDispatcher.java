/*
 * Routes one View click to the handler of whichever activity created this listener. An integer
 * fixed at construction picks the target. The activity is held as the common BaseActivity type and
 * cast back to its concrete class inside onClick. If the caller pairs an index with the wrong
 * activity type, the cast throws ClassCastException only when the click happens. Some cases call
 * the activity's own onClick instance method, and others go through a static helper that takes the
 * activity and the view.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class ActivityClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the target in onClick: 0 to 17 map to specific activities, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    public final BaseActivity activity;

    public ActivityClickDispatcher(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Example: caseIndex 4 casts to QuickStartLiveDetailActivity and calls its static
        // handleClick, while caseIndex 25 lands in default and casts to
        // VirtualPlayLibraryActivity.
        switch (this.caseIndex) {
            case 0:
                ((QuestionDetailActivity) this.activity).onClick(view);
                return;
            case 1:
                QuestionListActivity.handleClick((QuestionListActivity) this.activity, view);
                return;
            case 2:
                QuickLiveDataListActivity.forwardClick((QuickLiveDataListActivity) this.activity, view);
                return;
            case 3:
                ((QuickStartLiveActivity) this.activity).onClick(view);
                return;
            case 4:
                QuickStartLiveDetailActivity.handleClick((QuickStartLiveDetailActivity) this.activity, view);
                return;
            case 5:
                ((RechargeRecordActivity) this.activity).onClick(view);
                return;
            case 6:
                ((RegisterActivity) this.activity).onClick(view);
                return;
            case 7:
                ((ScriptTextWholeCreateActivity) this.activity).onClick(view);
                return;
            case 8:
                ((ShareErweimaActivity) this.activity).onClick(view);
                return;
            case 9:
                ((StickerActivity) this.activity).onClick(view);
                return;
            case 10:
                ((StickerLibraryActivity) this.activity).onClick(view);
                return;
            case 11:
                ((TextControlActivity) this.activity).onClick(view);
                return;
            case 12:
                ((TextControlDetailActivity) this.activity).onClick(view);
                return;
            case 13:
                ((TextControlEventEditActivity) this.activity).onClick(view);
                return;
            case 14:
                ((TextControlGoodsEditActivity) this.activity).onClick(view);
                return;
            case 15:
                ((TextControlReplyEditActivity) this.activity).onClick(view);
                return;
            case 16:
                ((TextDefaultReplayEditActivity) this.activity).onClick(view);
                return;
            case 17:
                ((VirtualPlayActivity) this.activity).onClick(view);
                return;
            default:
                ((VirtualPlayLibraryActivity) this.activity).onClick(view);
                return;
        }
    }
}
