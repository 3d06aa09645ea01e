/*
 * One View.OnClickListener class serves many screens: the int kind picks which screen's click
 * handling runs, and target is cast to that screen's type. Kinds 0 to 28 each have a case. Any
 * other value, including negative ones, falls through to PublicScriptLibraryActivity. Because the
 * cast happens at click time, pairing a kind with the wrong target type only fails as a
 * ClassCastException when the view is tapped.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is fixed at construction, so one instance always routes to
     * the same handler.
     */
    public final int kind;
    /**
     * Usually the activity that owns the view. For kind 17 it is a String instead.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Most kinds call the activity's own onClick(view). Kinds 6, 8 and 27 and the default
        // branch pass the activity into a static dispatchClick helper instead.
        switch (kind) {
            case 0 :
                ((AiChatActivity) target).onClick(view);
                break;
            case 1 :
                ((AudioLibraryActivity) target).onClick(view);
                break;
            case 2 :
                ((AudioListActivity) target).onClick(view);
                break;
            case 3 :
                ((AudioTextLibraryActivity) target).onClick(view);
                break;
            case 4 :
                ((AudioTextListActivity) target).onClick(view);
                break;
            case 5 :
                ((BackupActivity) target).onClick(view);
                break;
            case 6 :
                BlockAccountActivity.dispatchClick(((BlockAccountActivity) target), view);
                break;
            case 7 :
                ((ChangeVersionActivity) target).onClick(view);
                break;
            case 8 :
                ClassRoomActivity.dispatchClick(((ClassRoomActivity) target), view);
                break;
            case 9 :
                ((CreateFormActivity) target).onClick(view);
                break;
            case 10 :
                ((DeviceListActivity) target).onClick(view);
                break;
            case 11 :
                ((KeywordAudioActivity) target).onClick(view);
                break;
            case 12 :
                ((KeywordAudioEditActivity) target).onClick(view);
                break;
            case 13 :
                ((KeywordLibraryActivity) target).onClick(view);
                break;
            case 14 :
                ((KnowledgeDetailActivity) target).onClick(view);
                break;
            case 15 :
                ((KnowledgeLibraryActivity) target).onClick(view);
                break;
            case 16 :
                ((KnowledgeSummarizeActivity) target).onClick(view);
                break;
            case 17 :
                // This is the only branch whose target is not an activity: the String is passed to
                // a static handler along with the view.
                LiveAccountSelectActivity.handleTextClick(view, ((String) target));
                break;
            case 18 :
                ((LiveAccountSelectActivity) target).onClick(view);
                break;
            case 19 :
                ((LiveConfigActivity) target).onClick(view);
                break;
            case 20 :
                ((LiveNewActivity) target).onClick(view);
                break;
            case 21 :
                ((LiveReplayActivity) target).onClick(view);
                break;
            case 22 :
                ((MainAccountActivity) target).onClick(view);
                break;
            case 23 :
                ((MusicAudioActivity) target).onClick(view);
                break;
            case 24 :
                ((MusicLibraryActivity) target).onClick(view);
                break;
            case 25 :
                ((PowerUseBaseActivity) target).onClick(view);
                break;
            case 26 :
                ((PrivateModelConfigActivity) target).onClick(view);
                break;
            case 27 :
                PublicMusicLibraryActivity.dispatchClick(((PublicMusicLibraryActivity) target), view);
                break;
            case 28 :
                ((PublicScriptDetailActivity) target).onClick(view);
                break;
            // This branch catches every kind not matched above, not only 29, so an unexpected kind
            // still casts target to PublicScriptLibraryActivity.
            default:
                PublicScriptLibraryActivity.dispatchClick(((PublicScriptLibraryActivity) target), view);
        }
    }
}
