/*
 * Runs one of two backup steps on an AudiosBackupStep: action 0 calls runGetRelations, and any
 * other value calls runStartUpload.
 */
package com.ralneno.aiyizhiboapp;

public final class BackupSubTaskRunnable implements Runnable {
    public final BackupActivity.AudiosBackupStep target;
    public final int action;

    public BackupSubTaskRunnable(BackupActivity.AudiosBackupStep target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        // The default label is listed first, but it still matches only values other than 0.
        switch (action) {
            default:
                BackupActivity.runStartUpload(target);
                return;
            case 0:
                BackupActivity.runGetRelations(target);
                return;
        }
    }
}
