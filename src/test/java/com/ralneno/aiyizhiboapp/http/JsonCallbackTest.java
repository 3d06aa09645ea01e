/*
 * Checks how JsonCallback routes a response body to onResponse or onError. The OkHttpUtils client
 * is replaced by an interceptor that returns a fixed JSON-typed body to any request. Results are
 * delivered on the main thread, so each test stores them in an AtomicReference, and awaitOnMain
 * runs the main looper until one is set.
 */
package com.ralneno.aiyizhiboapp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonSyntaxException;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /** Runs the main looper until the background call has handed its result over. */
    static void awaitOnMain(AtomicReference<?> result) {
        // Gives up after five seconds and returns with the reference still null, so the next
        // assertion fails instead of the test hanging.
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Idling runs the posted callback, and the short sleep gives the network thread time
            // between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Any request, whatever its URL, gets status 200 with this body.
     */
    private static void answer(String body) {
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain ->
                new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()).build());
    }

    @After
    public void restoreClient() {
        // The replaced client is global, so it is reset for the next test.
        OkHttpUtils.initClient(new OkHttpClient());
    }

    /** The nested type argument of the subclass decides what the body is parsed into. */
    @Test
    public void parsesBodyIntoTheDeclaredGenericType() {
        // The list's element type is BaseEntity<String>, so data[0] parses as an entity whose
        // status is 2.
        answer("{\"status\":1,\"msg\":\"ok\",\"data\":[{\"status\":2}]}");
        AtomicReference<BaseEntity<List<BaseEntity<String>>>> result = new AtomicReference<>();
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<BaseEntity<String>>>>() {
            @Override
            public void onResponse(BaseEntity<List<BaseEntity<String>>> response, int id) {
                result.set(response);
            }
        });
        awaitOnMain(result);
        assertEquals("ok", result.get().msg);
        assertEquals(2, result.get().data.get(0).status);
    }

    /** A body that is not JSON goes to onError, never to onResponse. */
    @Test
    public void malformedBodyGoesToOnError() {
        answer("<html>502 Bad Gateway</html>");
        AtomicReference<Exception> error = new AtomicReference<>();
        AtomicReference<Object> response = new AtomicReference<>();
        RequestUtils.userInfo(new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> entity, int id) {
                response.set(entity);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // super.onError still runs, so the base handling stays on the path under test.
                super.onError(call, e, id);
                error.set(e);
            }
        });
        awaitOnMain(error);
        assertTrue(error.get() instanceof JsonSyntaxException);
        // onResponse must not have been called at all.
        assertNull(response.get());
    }
}
