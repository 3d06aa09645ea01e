package com.ralneno.aiyizhiboapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

/**
 * The start and account screens' tests: the backend stand-in behind the app's URLs, fresh
 * preferences (SPUtils keeps its instance across tests), and what a user does and sees.
 */
public abstract class BackendScreens {

    @Before
    public void startBackend() throws Exception {
        SPUtils.getInstance().clear();
        // The sandbox keeps statics and restarts the clock: an earlier test's last tap would make
        // the first tap here a double tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        int port = BackendStandIn.start(0);
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stopBackend() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        BackendStandIn.stop();
    }

    /** Idles the main looper until the condition holds, at most 6 s (the splash takes 4 s). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 6000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the toast with this text. */
    static String awaitToast(String text) {
        await(() -> text.equals(toast()));
        return toast();
    }

    /** Logs in through the login screen as a user does; returns the screen, finished or not. */
    static LoginActivity logIn(String phone, String password) {
        // The phone's shared storage, which the storage check after login reads.
        ShadowEnvironment.addExternalDir("sdcard");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etPhone.setText(phone);
        activity.binding.etPassword.setText(password);
        activity.binding.cbProtocol.setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        activity.binding.btnLogin.performClick();
        await(() -> activity.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return activity;
    }
}
