package com.ralneno.aiyizhiboapp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.SPKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class BackendLoginTest {

    @Before
    public void startBackend() throws Exception {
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

    /** Login as LoginActivity does, keep the token, and the next call carries it to user/info. */
    @Test
    public void loginTokenReachesUserInfo() throws Exception {
        BaseEntity<UserEntity> login = call(callback ->
                RequestUtils.login("13800138000", "123456", "robolectric-device", "Robolectric", callback));
        assertEquals(1, login.status);
        assertFalse(login.token.isEmpty());
        SPUtils.getInstance().put(SPKeys.TOKEN_KEY, login.token);

        BaseEntity<UserEntity> info = call(RequestUtils::userInfo);
        assertEquals(1, info.status);
        assertEquals("13800138000", info.data.getCellPhone());
        assertEquals(Integer.valueOf(0), info.data.getActivateStatus());
    }

    private interface Request {
        void send(JsonCallback<BaseEntity<UserEntity>> callback);
    }

    private static BaseEntity<UserEntity> call(Request request) throws InterruptedException {
        final Object[] result = new Object[1];
        request.send(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                result[0] = response;
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                result[0] = e;
            }
        });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!(result[0] instanceof BaseEntity)) throw new AssertionError(String.valueOf(result[0]));
        @SuppressWarnings("unchecked")
        BaseEntity<UserEntity> entity = (BaseEntity<UserEntity>) result[0];
        return entity;
    }
}
