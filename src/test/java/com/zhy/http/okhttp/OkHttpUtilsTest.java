package com.zhy.http.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    /** A GET with params reaches the server, and its parsed body comes back on the main thread. */
    @Test
    public void getDeliversParsedResponseOnMainThread() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/count", exchange -> {
            byte[] body = exchange.getRequestURI().getQuery().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        final Object[] result = new Object[2];
        try {
            OkHttpUtils.get().url("http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/count")
                    .addParams("page", "2").build()
                    .execute(new Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws Exception {
                            return response.body().string().toUpperCase();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            result[0] = e;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            result[0] = response;
                            result[1] = Thread.currentThread();
                        }
                    });
            for (int i = 0; i < 500 && result[0] == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }
        assertEquals("PAGE=2", result[0]);
        assertSame(Looper.getMainLooper().getThread(), result[1]);
    }
}
