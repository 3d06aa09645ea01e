// Stand-in for Toaster (com.hjq.toast), which no registry serves: shows a long toast from any thread,
// with the application context given to init() at start-up.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static Handler handler;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
        handler = new Handler(Looper.getMainLooper());
    }

    public static void showLong(CharSequence text) {
        handler.post(() -> Toast.makeText(application, text, Toast.LENGTH_LONG).show());
    }
}
