package com.ralneno.aiyizhiboapp;

/**
 * Action 0 fetches relations, and any other value starts the upload.
 */
public final class BackupSubTaskRunnable implements Runnable {
    public final BackupActivity$24 target;
    public final int action;

    public BackupSubTaskRunnable(BackupActivity$24 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            default:
                BackupActivity$24.runStartUpload(target);
                return;
            case 0:
                BackupActivity$24.runGetRelations(target);
                return;
        }
    }
}
