/*
 * Lets one Runnable class stand in for many stages by storing an untyped target and casting it
 * inside run. Each run makes one static call and returns. The class keeps no state beyond its two
 * final fields and runs on whatever thread it is posted to.
 */
package com.ralneno.aiyizhiboapp;

/**
 * One Runnable class for the backup steps, where action picks the step and target must be the
 * matching instance. 0 to 8 run the runGet steps, 9 submits, and 10 runs
 * ScriptTextWholeCreateActivity.runCallback. Any other value runs the pending BackupActivity
 * task.
 */
public final class BackupTaskRunnable implements Runnable {
    public final int action;
    /**
     * Typed as Object, so a target that does not fit the action is caught only at run time, as a
     * ClassCastException from the cast in that case.
     */
    public final Object target;

    public BackupTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        // Each case casts to a step type named for the fetch before it. For example, case 2 hands
        // a KeywordsBackupStep to runGetMusics, and case 9 hands a QuickLiveBackupStep to
        // runSubmitData.
        switch (action) {
            case 0:
                BackupActivity.runGetAudios((BackupActivity.LibrariesBackupStep) target);
                return;
            case 1:
                BackupActivity.runGetKeywords((BackupActivity.RelationsBackupStep) target);
                return;
            case 2:
                BackupActivity.runGetMusics((BackupActivity.KeywordsBackupStep) target);
                return;
            case 3:
                BackupActivity.runGetVideos((BackupActivity.MusicsBackupStep) target);
                return;
            case 4:
                BackupActivity.runGetControlEvents((BackupActivity.VideosBackupStep) target);
                return;
            case 5:
                BackupActivity.runGetControlReplys((BackupActivity.ControlEventsBackupStep) target);
                return;
            case 6:
                BackupActivity.runGetControlDefaultReplys((BackupActivity.ControlReplysBackupStep) target);
                return;
            case 7:
                BackupActivity.runGetControlGoods((BackupActivity.ControlDefaultReplysBackupStep) target);
                return;
            case 8:
                BackupActivity.runGetQuickLive((BackupActivity.ControlGoodsBackupStep) target);
                return;
            case 9:
                BackupActivity.runSubmitData((BackupActivity.QuickLiveBackupStep) target);
                return;
            case 10:
                ScriptTextWholeCreateActivity.runCallback((ScriptTextWholeCreateActivity.StreamChunkUpdate) target);
                return;
            default:
                BackupActivity.runPendingTask((BackupActivity) target);
                return;
        }
    }
}
