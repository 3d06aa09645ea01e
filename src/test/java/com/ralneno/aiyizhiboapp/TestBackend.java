package com.ralneno.aiyizhiboapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

/** Test side of the backend stand-in: start it behind the JVM proxy, log in as LoginActivity stores it, wait. */
public final class TestBackend {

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

    /** The first row of a list laid out at phone size, or null while it shows none. */
    public static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    /** Text of the latest toast: ToastUtils shows it in a view of its own. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Idles the main looper until the condition holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
