/*
 * Checks that RequestUtils.login sends the expected form POST and parses the reply, with no
 * network. Before each test an interceptor answers every call with a fixed JSON login reply and
 * records the request it got. After each test a plain client is put back, so later tests never see
 * that reply. The test stores a token, calls login with a callback that records the parsed entity,
 * and waits for it through JsonCallbackTest.awaitOnMain. It then checks the recorded request and
 * the result.
 */
package com.ralneno.aiyizhiboapp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {
    /**
     * An AtomicReference because the interceptor runs on whatever thread executes the call, while
     * the test reads the value on its own thread.
     */
    private final AtomicReference<Request> sent = new AtomicReference<>();

    @Before
    public void answerLocally() {
        // Answers every call in place of the backend and keeps the request it got.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.set(chain.request());
            // chain.proceed is never called, so no request goes further. The reply gives status 1,
            // a new token t2 and a user whose phone matches the login, which the last assertions
            // read back.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"),
                            "{\"status\":1,\"token\":\"t2\",\"data\":{\"cell_phone\":\"13800000000\",\"activate_status\":0}}"))
                    .build();
        }).build());
    }

    @After
    public void restoreClient() {
        OkHttpUtils.initClient(new OkHttpClient());
    }

    /** Login posts the phone, password and device to api/v1/user/login with the stored token. */
    @Test
    public void loginPostsCredentialsAndDeviceWithToken() {
        // The stored token t1 differs from the t2 in the reply, so the Bearer t1 header proves the
        // token comes from storage.
        SPUtils.getInstance().put("TOKEN", "t1");
        AtomicReference<BaseEntity<UserEntity>> result = new AtomicReference<>();
        RequestUtils.login("13800000000", "secret", "uuid-1", "Pixel", new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                result.set(response);
            }
        });
        JsonCallbackTest.awaitOnMain(result);

        Request request = sent.get();
        assertEquals("http://server.example/api/v1/user/login", request.url().toString());
        assertEquals("POST", request.method());
        assertEquals("Bearer t1", request.header("Authorization"));
        FormBody form = (FormBody) request.body();
        // Values and names are both checked by index, so the order of the four form fields counts
        // as well as their contents.
        assertEquals("13800000000 secret uuid-1 Pixel",
                form.value(0) + " " + form.value(1) + " " + form.value(2) + " " + form.value(3));
        assertEquals("cell_phone password maintenance_code maintenance_name",
                form.name(0) + " " + form.name(1) + " " + form.name(2) + " " + form.name(3));
        assertNotNull(result.get());
        assertEquals("t2", result.get().token);
        assertEquals("13800000000", result.get().data.getCellPhone());
    }
}
