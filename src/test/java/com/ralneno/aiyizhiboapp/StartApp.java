package com.ralneno.aiyizhiboapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.BackendStandIn;

/**
 * The app's start (README), not a test: its name keeps it out of `mvn test`. It runs the backend
 * stand-in, boots the app under Robolectric from SplashActivity and lets it go from screen to
 * screen by itself, printing each screen's texts and saving its picture under target/screens/.
 * It taps on where a user must (the disclaimer, the WebView tips); -Dphone= and -Dpassword= are
 * typed into the login screen, which is otherwise where it stops.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private final File dir = new File("target/screens");
    private int shots;
    private Dialog dialog;

    @Test
    public void start() throws Exception {
        int port = BackendStandIn.start(0);
        System.out.println("backend stand-in on 127.0.0.1:" + port);
        // OkHttp follows the JVM's proxy, so the app's http://server.example/ reaches the stand-in.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // The phone's shared storage, which the storage permission check after login reads.
        ShadowEnvironment.addExternalDir("sdcard");
        dir.mkdirs();
        String phone = System.getProperty("phone");
        Intent next = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.ralneno.aiyizhiboapp.SplashActivity");
        try {
            while (next != null && next.getComponent() != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
                if (phone != null && screen.findViewById(R.id.btn_login) != null) {
                    ((TextView) screen.findViewById(R.id.et_phone)).setText(phone);
                    ((TextView) screen.findViewById(R.id.etPassword)).setText(System.getProperty("password", ""));
                    ((CompoundButton) screen.findViewById(R.id.cbProtocol)).setChecked(true);
                    screen.findViewById(R.id.btn_login).performClick();
                    phone = null;
                }
                // The WebView tips (Robolectric has no system WebView) go on by their continue button.
                if (screen.findViewById(R.id.tv_continue) != null) {
                    screen.findViewById(R.id.tv_continue).performClick();
                }
                next = await(screen);
            }
        } finally {
            BackendStandIn.stop();
        }
    }

    /**
     * Runs the app's clock until it starts another screen, showing the dialogs (confirming the
     * disclaimer) and toasts on the way; null after about 5 s with nothing new.
     */
    private Intent await(Activity screen) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        for (int i = 0; i < 100; i++) {
            // The app's timers run on RxJava's threads, in real time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()) {
                dialog = ShadowDialog.getLatestDialog();
                show(screen.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                // The disclaimer goes on by its confirm button.
                View confirm = dialog.findViewById(R.id.tv_confirm);
                if (confirm != null) {
                    confirm.performClick();
                }
                i = 0;
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.print("-- toast\n" + texts(ShadowToast.getLatestToast().getView(), new StringBuilder()));
            }
        }
        return null;
    }

    /** Prints a screen's shown texts and saves its picture. */
    private void show(String name, View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String file = String.format("%02d-%s.png", ++shots, name);
        System.out.print("== " + name + " (target/screens/" + file + ")\n" + texts(root, new StringBuilder()));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the shown TextViews under view, one a line; an empty field shows its hint. */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
