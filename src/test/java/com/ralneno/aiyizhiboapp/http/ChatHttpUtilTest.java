/*
 * Checks ChatHttpUtil.sendContent against an interceptor installed as the OkHttpUtils client,
 * which asserts the request and answers with a given content type and body. The stream helper
 * records every callback as isLast:result| so a test compares the whole sequence as one string.
 * The client is reset after each test.
 */
package com.ralneno.aiyizhiboapp.http;

import static org.junit.Assert.assertEquals;

import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ChatHttpUtilTest {

    private static String stream(String contentType, String body) {
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            FormBody form = (FormBody) chain.request().body();
            // The map goes out as form fields, the token among them.
            assertEquals("http://server.example/api/v1/aichat/stream", chain.request().url().toString());
            // LinkedHashMap keeps insertion order, so types is the first form field and token the
            // second.
            assertEquals("types=6 token=t", form.name(0) + "=" + form.value(0) + " " + form.name(1) + "=" + form.value(1));
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse(contentType), body)).build();
        }).build());
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("types", 6);
        map.put("token", "t");
        StringBuilder calls = new StringBuilder();
        ChatHttpUtil.sendContent(map, (result, isLast) -> calls.append(isLast).append(':').append(result).append('|'));
        return calls.toString();
    }

    @After
    public void restoreClient() {
        // The client is global, so the next test must not see this interceptor.
        OkHttpUtils.initClient(new OkHttpClient());
    }

    /** Text arrives as pieces (1) then the end mark (2); a JSON answer is the error (3). */
    @Test
    public void streamsTextThenEndsAndJsonIsAnError() {
        // Plain text gives one piece with flag 1 and then an empty call with flag 2. A JSON body
        // gives a single call with flag 3 carrying the body as it came.
        assertEquals("1:直播开场|2:|", stream("text/plain; charset=utf-8", "直播开场"));
        assertEquals("3:{\"status\":0,\"msg\":\"算力不足\"}|", stream("application/json", "{\"status\":0,\"msg\":\"算力不足\"}"));
    }
}
