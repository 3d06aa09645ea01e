package com.ralneno.aiyizhiboapp;

/**
 * One Runnable class for the backup steps, where action picks the step and target must be the
 * matching instance. 0 to 8 run the runGet steps, 9 submits, and 10 runs
 * ScriptTextWholeCreateActivity.runCallback. Any other value runs the pending BackupActivity
 * task.
 */
public final class BackupTaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    public BackupTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                BackupActivity$23.runGetAudios((BackupActivity$23) target);
                return;
            case 1:
                BackupActivity$26.runGetKeywords((BackupActivity$26) target);
                return;
            case 2:
                BackupActivity$27.runGetMusics((BackupActivity$27) target);
                return;
            case 3:
                BackupActivity$28.runGetVideos((BackupActivity$28) target);
                return;
            case 4:
                BackupActivity$29.runGetControlEvents((BackupActivity$29) target);
                return;
            case 5:
                BackupActivity$30.runGetControlReplys((BackupActivity$30) target);
                return;
            case 6:
                BackupActivity$31.runGetControlDefaultReplys((BackupActivity$31) target);
                return;
            case 7:
                BackupActivity$32.runGetControlGoods((BackupActivity$32) target);
                return;
            case 8:
                BackupActivity$33.runGetQuickLive((BackupActivity$33) target);
                return;
            case 9:
                BackupActivity$34.runSubmitData((BackupActivity$34) target);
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
