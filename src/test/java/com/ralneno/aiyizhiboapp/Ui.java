package com.ralneno.aiyizhiboapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.constants.SPKeys;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

/** What the library screens' tests share: a fresh database, the backend, dialogs and rows. */
final class Ui {

    /**
     * A new database, and a new default bus: screens of earlier tests stay registered on the old
     * one and would answer this test's events against the new database.
     */
    static void freshDatabase() {
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    /** The backend stand-in behind the JVM proxy. */
    static void startBackend() throws Exception {
        int port = BackendStandIn.start(0);
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    static void stopBackend() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        BackendStandIn.stop();
    }

    /** Logs in the seeded user as LoginActivity does and keeps its token. */
    static void login() throws Exception {
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url("http://server.example/api/v1/user/login")
                .post(new okhttp3.FormBody.Builder().add("cell_phone", "13800138000").add("password", "123456")
                        .add("maintenance_code", "robolectric-device").add("maintenance_name", "Robolectric").build())
                .build()).execute();
        String token = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().get("token").getAsString();
        SPUtils.getInstance().put(SPKeys.TOKEN_KEY, token);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** A view of the dialog shown last. */
    @SuppressWarnings("unchecked")
    static <T extends View> T dialog(int id) {
        return (T) ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Clicks a view of the dialog shown last and idles. */
    static void clickDialog(int id) {
        dialog(id).performClick();
        idle();
    }

    /** A view of a list row, after laying the list out. */
    @SuppressWarnings("unchecked")
    static <T extends View> T row(RecyclerView list, int position, int id) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return (T) (id == 0 ? item : item.findViewById(id));
    }
}
