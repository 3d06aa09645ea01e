/*
 * Sends a parameter map as a form POST to the AI stream endpoint and passes the reply to the
 * callback as it arrives: text pieces with 1, an empty string with 2 once the body ends, or an
 * error JSON with 3. It blocks the calling thread until the stream ends, with a five-minute read
 * timeout.
 */
package com.ralneno.aiyizhiboapp.http;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.Reader;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Response;

/**
 * AI 流式创作：把参数表发到 aichat/stream，边读边回调。Runs on the caller's thread, so call it
 * from a worker thread.
 */
public class ChatHttpUtil {
    private static final String TAG = ChatHttpUtil.class.getSimpleName();

    public interface CallBack {
        /**
         * @param isLast 1 a piece of the text, 2 the text is complete, 3 an error (result is the
         *               server's JSON with msg)
         */
        void onCallBack(String result, int isLast);
    }

    public static void sendContent(Map map, CallBack callBack) {
        String url = URLFinal.SERVER_IP + URLFinal.API_VERSION + "/" + URLFinal.CHAT_AI_STREAM;
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            // Null values are left out, and every other value is sent as its toString().
            if (value != null) {
                builder.addParams(key.toString(), value.toString());
            }
        }
        LogUtil.getInstance().e(TAG, url);
        try (Response response = builder.build().readTimeOut(5 * 60 * 1000).execute()) {
            MediaType type = response.body().contentType();
            // 失败时服务端返回 JSON（status、msg）
            if (!response.isSuccessful() || (type != null && "json".equals(type.subtype()))) {
                callBack.onCallBack(response.body().string(), 3);
                return;
            }
            Reader reader = response.body().charStream();
            char[] buffer = new char[1024];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                callBack.onCallBack(new String(buffer, 0, len), 1);
            }
            callBack.onCallBack("", 2);
        } catch (Exception e) {
            BaseEntity<String> error = new BaseEntity<>();
            error.msg = e.getMessage();
            callBack.onCallBack(new Gson().toJson(error), 3);
        }
    }
}
