package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

/**
 * Test side of the backend stand-in: start it behind the JVM proxy, log in as LoginActivity stores it,
 * wait, and read what the user sees. The start and account screens' tests extend it to get fresh
 * preferences and the backend around each test.
 */
public class TestBackend {

    @Before
    public void startBackend() throws Exception {
        // SPUtils keeps its instance across tests.
        SPUtils.getInstance().clear();
        // The sandbox keeps statics and restarts the clock: an earlier test's last tap would make
        // the first tap here a double tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        start();
    }

    @After
    public void stopBackend() {
        stop();
    }

    public static void start() throws Exception {
        int port = BackendStandIn.start(0);
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    public static void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        AppApplication.userInfo = null;
        BackendStandIn.stop();
    }

    /**
     * A new database, and a new default bus: screens of earlier tests stay registered on the old
     * one and would answer this test's events against the new database.
     */
    public static void freshDatabase() {
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    private static int devices;

    /**
     * Logs in with the seeded password, each time as another device, and keeps TOKEN, PHONE and
     * userInfo as LoginActivity does.
     */
    public static void login(String phone) {
        final boolean[] done = new boolean[1];
        RequestUtils.login(phone, "123456", "robolectric-" + ++devices, "Robolectric", new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                AppApplication.userInfo = response.data;
                SPUtils.getInstance().put("TOKEN", response.token);
                SPUtils.getInstance().put("PHONE", phone);
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    /** Logs in through the login screen as a user does; returns the screen, finished or not. */
    public static LoginActivity logIn(String phone, String password) {
        // The phone's shared storage, which the storage check after login reads.
        ShadowEnvironment.addExternalDir("sdcard");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etPhone.setText(phone);
        activity.binding.etPassword.setText(password);
        activity.binding.cbProtocol.setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        activity.binding.btnLogin.performClick();
        waitFor(() -> activity.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most 15 s (the splash takes 4 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!holds(condition) && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** A condition that reads a row not laid out yet holds later, not never. */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Text of the latest toast: ToastUtils shows it in a view of its own. */
    public static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the toast with this text. */
    public static String awaitToast(String text) {
        waitFor(() -> text.equals(toast()));
        return toast();
    }

    /** A view of the dialog shown last. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T dialog(int id) {
        return (T) ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Clicks a view of the dialog shown last and idles. */
    public static void clickDialog(int id) {
        dialog(id).performClick();
        idle();
    }

    /** The list laid out at phone size. */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The first row of a list, or null while it shows none. */
    public static View firstRow(RecyclerView list) {
        return layOut(list).getChildAt(0);
    }

    /** A view of a list row (id 0: the row itself), after idling and laying the list out. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T row(RecyclerView list, int position, int id) {
        idle();
        View item = layOut(list).findViewHolderForAdapterPosition(position).itemView;
        return (T) (id == 0 ? item : item.findViewById(id));
    }

    /** Runs the editor that a screen opened for its result, after checking it is that editor. */
    public static <T extends Activity> T editor(Activity opener, Class<T> screen) {
        ShadowActivity.IntentForResult open = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals(screen.getName(), open.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, open.intent).setup().get();
    }

    /** Hands the editor's answer back to the screen that opened it. */
    public static void answer(Activity opener, Activity editor) {
        shadowOf(opener).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }
}
