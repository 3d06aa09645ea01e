/*
 * Static helpers that send the app's HTTP requests and report each result to a callback supplied
 * by the caller. One group builds the address from SERVER_IP and API_VERSION and sends form, query
 * or JSON data through the shared OkHttpUtils client. These return silently, with no callback at
 * all, when the url or the server address is missing. A second group takes a full url plus a
 * header map. Some of these go through OkHttpUtils asynchronously, while others build a private
 * OkHttpClient with 500-second timeouts and block the calling thread until onResponse or onError
 * has run. A last group posts multipart audio or text to a url that authenticates with an
 * X-API-Key header, and answers from OkHttp's own worker thread. Apart from the OkHttpUtils client
 * and the URLFinal constants, calls share no state.
 */
package com.ralneno.aiyizhiboapp.http;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implementing URLFinal brings SERVER_IP and API_VERSION into scope unqualified. Every member
 * below is static, so the class is never instantiated for use.
 */
public class HttpUtils implements URLFinal {
    /**
     * Log tag for the Log.d and LogUtil calls below. It holds the simple class name, "HttpUtils".
     */
    private static String TAG = HttpUtils.class.getSimpleName();

    /**
     * Sends an asynchronous GET with no query parameters to the server path. A null url or an
     * empty SERVER_IP makes it return before any request exists, so the callback is never invoked
     * and a caller waiting on it gets nothing.
     */
    public static void get(String url, StringCallback callback) {
        if (url == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        // The format puts a slash only before url. With SERVER_IP "S", API_VERSION "V" and url "u"
        // the result is "SV/u", so any separator between the first two parts must already be
        // inside one of them. A url that starts with "/" produces a double slash.
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        OkHttpUtils.get().url(request).build().execute(callback);
        LogUtil.getInstance().e(TAG, request);
    }

    /**
     * Same address rule and early return as get, but sends a POST with an empty form. When a
     * StringCallback is passed, Java picks this overload over the generic Callback<T> one because
     * it is more specific.
     */
    public static void request(String url, StringCallback callback) {
        if (url == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        OkHttpUtils.post().url(request).build().execute(callback);
        Log.d(TAG, request);
    }

    /**
     * Multipart POST of form fields plus files to the server path. String values are sent
     * unchanged. Every other value, including null, is sent as its Gson JSON text: Integer 5
     * becomes "5", a list of "a" and "b" becomes ["a","b"], and null becomes "null". Only params
     * is null-checked; files is iterated directly, so callers with no files must pass an empty
     * map.
     */
    public static void requestFile(String url, Map<String, Object> params, Map<String, File> files, StringCallback callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                postFormBuilder.addParams(k, value.toString());
            } else {
                // A new Gson is created for each non-string value. The conversion is what
                // separates this from the String branch, where a plain string is sent without the
                // quotes Gson would add.
                postFormBuilder.addParams(k, new Gson().toJson(value));
            }
        }
        for (String k : files.keySet()) {
            File file = files.get(k);
            // Each part uses the map key as the form field name and the file's own name, from
            // FileUtils.getFileName, as the uploaded filename. For example, key "img" with file
            // ".../a.png" sends field img with filename a.png.
            postFormBuilder.addFile(k, FileUtils.getFileName(file), file);
        }
        // The timeouts are in milliseconds: 5*60*1000 = 300000 ms, so connect, read and write may
        // each last five minutes.
        postFormBuilder.build().connTimeOut(5*60*1000).readTimeOut(5*60*1000).writeTimeOut(5*60*1000).execute(callback);
        LogUtil.getInstance().e(TAG, request);
    }

    /**
     * Asynchronous GET with query parameters, using the same conversion as requestFile: strings as
     * they are, any other value including null as Gson JSON text. The whole params map is logged
     * as JSON before the request is sent.
     */
    public static void get(String url, Map<String, Object> params,StringCallback callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        // OkHttpUtils' GetBuilder appends the added params to the query string of the request url
        // when the request is built.
        GetBuilder getBuilder = OkHttpUtils.get().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                getBuilder.addParams(k, value.toString());
            } else {
                getBuilder.addParams(k, new Gson().toJson(value));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));
        getBuilder.build().execute(callback);
        LogUtil.getInstance().e(TAG, request);


    }



    /**
     * Generic twin of request(String, StringCallback): same address and empty POST, but the
     * caller's Callback<T> turns the response into T.
     */
    public static <T> void request(String url, Callback<T> callback) {
        if (url == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        OkHttpUtils.post().url(request).build().execute(callback);
        Log.d(TAG, request);
    }


    /**
     * 发送数据和文件
     */
    public static void requestFile(String url,
                                   Map<String, Object> params,
                                   Map<String, File> files, Object tag, StringCallback callback) {
        // Same multipart upload as the four-argument requestFile, with the same rules for params,
        // null values and a non-null files map. In addition it attaches tag, so the call can later
        // be cancelled by that tag through OkHttpUtils.
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                postFormBuilder.addParams(k, value.toString());
            } else {
                postFormBuilder.addParams(k, new Gson().toJson(value));
            }
        }

        for (String k : files.keySet()) {
            File file = files.get(k);
            postFormBuilder.addFile(k, FileUtils.getFileName(file), file);
        }
        // The tag must be set on the builder before build(), because the built request carries the
        // tag it was given at that point.
        postFormBuilder.tag(tag).build().connTimeOut(5*60*1000)
                .readTimeOut(5*60*1000)
                .writeTimeOut(5*60*1000)
                .execute(callback);
        LogUtil.getInstance().e(TAG, request);
        // After the request is queued, params and files are logged as JSON under the endpoint
        // path, not under TAG.
        LogUtil.getInstance().e(url, new Gson().toJson(params));
        LogUtil.getInstance().e(url, new Gson().toJson(files));

    }

    /**
     * Serialises the whole params object into one JSON body and POSTs it with an Authorization
     * header of "Bearer " plus token. The token is concatenated as is, so a null token is sent as
     * "Bearer null". params must be non-null, but it can be any object Gson can serialise, not
     * only a map.
     */
    public static void request(String url,String token, Object params, StringCallback callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);

        String content = new Gson().toJson(params);
        LogUtil.getInstance().e("params", content);
        // The body's content type is application/json with UTF-8, matching the Gson text built
        // above.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString()
                .url(request)
                .content(content)
                .mediaType(JSON)
                .addHeader("Authorization", "Bearer "+token)
                .build()
                .execute(callback);
        Log.d(TAG, request);
    }

    /**
     * Generic GET with query parameters, converting values exactly like get(String, Map,
     * StringCallback). The timeouts differ: 3000000L ms = 3000 s = 50 minutes each, ten times the
     * five-minute limits the form POSTs use.
     */
    public static <T> void get(String url, Map<String, Object> params,Callback<T>  callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        GetBuilder getBuilder = OkHttpUtils.get().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                getBuilder.addParams(k, value.toString());
            } else {
                getBuilder.addParams(k, new Gson().toJson(value));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));

        getBuilder.build().connTimeOut(3000000L).readTimeOut(3000000L).writeTimeOut(3000000L).execute(callback);
        LogUtil.getInstance().e(TAG, request);


    }

    /**
     * POSTs a JSON string the caller has already built to url exactly as given, with no SERVER_IP
     * or API_VERSION prefix. SERVER_IP is not checked, so this works for any full address; only a
     * null url stops it. The header map is handed straight to OkHttpUtils.
     */
    public static void request(String url, String jsonString, Map<String, String>  headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        LogUtil.getInstance().e("params", jsonString);
        OkHttpUtils.postString()
                .url(url)
                .content(jsonString)
                .mediaType(JSON)
                .headers(headers)
                .build()
                .execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Asynchronous form POST to the server path. Unlike requestFile and the GET overloads, a key
     * mapped to null is left out of the body entirely instead of being sent as "null". The raw
     * path is logged before the full address is built.
     */
    public static void request(String url, Map<String, Object> params, StringCallback callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                postFormBuilder.addParams(k, value.toString());
            } else {
                // Strings already took the branch above, so only non-null non-strings reach Gson
                // here. For example, Boolean true becomes "true" and a map becomes its JSON object
                // text.
                if (value != null)
                    postFormBuilder.addParams(k, new Gson().toJson(value));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));

        postFormBuilder.build().connTimeOut(5*60*1000).readTimeOut(5*60*1000).writeTimeOut(5*60*1000).execute(callback);
        Log.d(TAG, request);
    }

    /**
     * Generic Callback<T> version of the form POST above. It has the same rule of skipping null
     * values and the same five-minute timeouts; only the callback type and the log call differ.
     */
    public static <T> void request(String url, Map<String, Object> params, Callback<T> callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                postFormBuilder.addParams(k, value.toString());
            } else {
                if (value != null) {
                    postFormBuilder.addParams(k, new Gson().toJson(value));
                }
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));

        postFormBuilder.build().connTimeOut(5*60*1000).readTimeOut(5*60*1000).writeTimeOut(5*60*1000).execute(callback);
        LogUtil.getInstance().e(TAG, request);
    }


    /**
     * Form POST chosen when the callback is declared as JsonCallback<BaseEntity<String>>. Null
     * values are skipped as above. The connect timeout is 3000000 ms (50 minutes), while read and
     * write stay at 300000 ms (5 minutes).
     */
    public static void request(String url, Map<String, Object> params,JsonCallback<BaseEntity<String>>  callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                postFormBuilder.addParams(k, value.toString());
            } else {
                if (value != null) {
                    postFormBuilder.addParams(k, new Gson().toJson(value));
                }
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));

        postFormBuilder.build().connTimeOut(3000000L).readTimeOut(5*60*1000).writeTimeOut(5*60*1000).execute(callback);
        LogUtil.getInstance().e(TAG, request);
    }

    /**
     * Form POST to the server path that skips null values and also tags the request with tag, for
     * cancellation by tag. It uses five-minute timeouts and, unlike its siblings, does not log the
     * params.
     */
    public static void request(String url, Map<String, Object> params, Object tag, StringCallback callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = String.format("%s%s/%s", SERVER_IP, API_VERSION, url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(request);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                postFormBuilder.addParams(k, value.toString());
            } else {
                if (value != null) {
                    postFormBuilder.addParams(k, new Gson().toJson(value));
                }
            }
        }
        postFormBuilder.tag(tag).build().connTimeOut(5*60*1000).readTimeOut(5*60*1000).writeTimeOut(5*60*1000).execute(callback);
        LogUtil.getInstance().e(TAG, request);
    }

    /**
     * Posts the form to url exactly as given, without the SERVER_IP/API_VERSION prefix, yet it
     * still returns early when SERVER_IP is empty. Non-string values, including null, become Gson
     * JSON text as in requestFile, so null is sent as "null".
     */
    public static <T> void requestRoom(String url, Map<String, Object> params, Callback<T> callback) {
        if (url == null || params == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for (String k : params.keySet()) {
            Object value = params.get(k);
            if (value instanceof String) {
                postFormBuilder.addParams(k, value.toString());
            } else {
                postFormBuilder.addParams(k, new Gson().toJson(value));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));

        postFormBuilder.build().connTimeOut(5*60*1000).readTimeOut(5*60*1000).writeTimeOut(5*60*1000).execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Downloads url with an asynchronous GET. fileName is used only as the request tag; where the
     * bytes are written is decided by the FileCallBack passed in. Only the connect timeout is
     * raised to five minutes, so read and write keep the client's defaults.
     */
    public static void getFile(String url, String fileName, FileCallBack callBack) {
        if (url == null) {
            return;
        }
        OkHttpUtils
                .get()
                .url(url)
                .tag(fileName)
                .build().connTimeOut(5*60*1000)
                .execute(callBack)
        ;
        Log.d(TAG, url);
    }

    /**
     * POSTs the JSON body {room_id, contract_id} to url with the caller's headers through a
     * private client. execute() blocks the calling thread, so both callbacks run on the caller's
     * thread before this method returns.
     */
    public static void requestXhsGoodsToggle(String url, Map<String, String> headers, String roomId,String contractId, StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        // A fresh client per call means the 500-second connect, read and write timeouts apply only
        // to this request and leave the shared OkHttpUtils client as it is.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        // Flattens the header map into the alternating name, value array that Headers.of expects,
        // trimming each value. For example, {"A": " x "} becomes ["A", "x"]. The capacity of 20 is
        // only a sizing hint. A null value makes trim() throw here, before the try, so that
        // exception reaches the caller instead of onError.
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("room_id", roomId);
        param.put("contract_id", contractId);
        // The body is the Gson JSON of a HashMap, so the order of keys in the JSON text is not
        // fixed. Both ids are strings, so a null id is passed to Gson as null.
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            // A 2xx response with a body gives its full text to onResponse with id 0;
            // body.string() reads the body and closes it. A 2xx response without a body triggers
            // neither callback.
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                response.close();
                // The error message embeds the Response's string form, which carries the protocol,
                // status code, message and url, for example "upload error code
                // Response{...code=401...}".
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Same blocking flow as requestXhsGoodsToggle, with the same header flattening, 500-second
     * client and callback rules. The JSON body is {room_id, comment}.
     */
    public static void requestXhsGoodsReply(String url,
                                       Map<String, String> headers,
                                       String roomId,
                                       String comment,
                                       StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("room_id", roomId);
        param.put("comment", comment);
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Blocking JSON POST of {itemId, liveStreamId} with the caller's headers. itemId is a Long, so
     * Gson writes it as a JSON number, for example 123 rather than "123". Apart from the body, the
     * flow and callback rules are those of requestXhsGoodsToggle.
     */
    public static void requestKuaiShouGoodsRecord(String url,
                                                  Map<String, String> headers,
                                                  Long itemId,
                                                  String liveStreamId,
                                                  StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("itemId", itemId);
        param.put("liveStreamId", liveStreamId);
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }
    /**
     * Blocking JSON POST of {commentContent, liveStreamId}. It has the same header flattening,
     * 500-second timeouts and callback ids as the methods above.
     */
    public static void requestKuaiShouGoodsReplay(String url,
                                                  Map<String, String> headers,
                                                  String commentContent,
                                                  String liveStreamId,
                                                  StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("commentContent", commentContent);
        param.put("liveStreamId", liveStreamId);
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }
    /**
     * Blocking JSON POST whose body is always {"version":2}, with the integer written as a JSON
     * number. Only url and the headers vary between calls.
     */
    public static void requestKuaiShouGoodsList(String url,
                                                Map<String, String> headers,
                                                StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("version", 2);
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }

    }

    /**
     * Builds exactly the same request as requestKuaiShouGoodsList, with body {"version":2}, so
     * which endpoint is reached depends only on url. The callback rules are those of the other
     * blocking POSTs.
     */
    public static void requestKuaiShouCurrentInfo(String url,
                                                  Map<String, String> headers,
                                                  StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("version", 2);
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }

    }
    /**
     * Asynchronous form POST through OkHttpUtils with the caller's headers and three fixed fields:
     * a constant sid plus empty channelType and encryptHeaders. It uses the client's default
     * timeouts and needs no SERVER_IP.
     */
    public static void requestKuaiShouToken(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);

        // OkHttpUtils builder methods return the same builder, so postFormBuilder1 is the same
        // builder as postFormBuilder with the headers added.
        PostFormBuilder postFormBuilder1 = postFormBuilder.headers(headers);

        postFormBuilder1.addParams("sid", "kuaishou.shop.im");
        postFormBuilder1.addParams("channelType", "");
        postFormBuilder1.addParams("encryptHeaders", "");

        postFormBuilder1.build().execute(callback);

        Log.d(TAG, url);
    }

    /**
     * Same form shape as requestKuaiShouToken, with empty channelType and encryptHeaders. Only the
     * fixed sid value differs.
     */
    public static void requestKuaiShouPuTongErWeiMa(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        PostFormBuilder postFormBuilder1 = OkHttpUtils.post().url(url).headers(headers);

        postFormBuilder1.addParams("sid", "kuaishou.live.web");

        postFormBuilder1.addParams("channelType", "");
        postFormBuilder1.addParams("encryptHeaders", "");

        postFormBuilder1.build().execute(callback);

        Log.d(TAG, url);
    }

    /**
     * Asynchronously POSTs a JSON string the caller has already built, with the given headers.
     * Nothing is added to or checked in content.
     */
    public static void requestKuaiShouPuTongUserLogin(String url, Map<String, String> headers, String content, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString()
                .url(url)
                .mediaType(JSON)
                .headers(headers)
                .content(content)
                .build()
                .execute(callback);
        Log.d(TAG, url);
    }
    /**
     * Asynchronous form POST of qrLoginToken and qrLoginSignature plus the two empty fields.
     * Unlike the ScanResult call below, it sends no sid field.
     */
    public static void requestKuaiShouPuTongScan(String url, Map<String, String> headers, String qrLoginToken, String qrLoginSignature, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        PostFormBuilder postFormBuilder1 = OkHttpUtils.post().url(url).headers(headers);

        postFormBuilder1.addParams("qrLoginToken", qrLoginToken);
        postFormBuilder1.addParams("qrLoginSignature", qrLoginSignature);
         postFormBuilder1.addParams("channelType", "");
         postFormBuilder1.addParams("encryptHeaders", "");

        postFormBuilder1.build().execute(callback);

        Log.d(TAG, url);
    }
    /**
     * Same form as requestKuaiShouPuTongScan, with one extra fixed sid field.
     */
    public static void requestKuaiShouPuTongScanResult(String url, Map<String, String> headers, String qrLoginToken, String qrLoginSignature, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        PostFormBuilder postFormBuilder1 = OkHttpUtils.post().url(url).headers(headers);

        postFormBuilder1.addParams("qrLoginToken", qrLoginToken);
        postFormBuilder1.addParams("qrLoginSignature", qrLoginSignature);
        postFormBuilder1.addParams("sid", "kuaishou.live.web");
        postFormBuilder1.addParams("channelType", "");
        postFormBuilder1.addParams("encryptHeaders", "");

        postFormBuilder1.build().execute(callback);

        Log.d(TAG, url);
    }
    /**
     * Asynchronous form POST of qrToken, a fixed sid and the two empty fields, with the caller's
     * headers.
     */
    public static void requestKuaiShouPuTongCallback(String url, Map<String, String> headers, String qrToken, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        PostFormBuilder postFormBuilder1 = OkHttpUtils.post().url(url).headers(headers);

        postFormBuilder1.addParams("qrToken", qrToken);
        postFormBuilder1.addParams("sid", "kuaishou.live.web");
        postFormBuilder1.addParams("channelType", "");
        postFormBuilder1.addParams("encryptHeaders", "");
        postFormBuilder1.build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Blocking POST of a GraphQL-style JSON body made of operationName, variables and query, with
     * the same flattening of the header map and 500-second private client as the other blocking
     * calls.
     */
    public static void requestKuaiShouPuTongInfo(String url,
                                                      Map<String, String> headers,
                                                      StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);

        Map<String, Object> param = new HashMap<>(16);
        param.put("operationName", "userInfoQuery");
        // A plain new Object() has no fields, so Gson writes it as an empty object and the body
        // carries "variables":{}.
        param.put("variables", new Object());
        // The query text is sent verbatim. Its newline characters become \n escapes inside the
        // JSON string.
        param.put("query", "query userInfoQuery {\n  visionOwnerInfo {\n    id\n    name\n    avatar\n    eid\n    userId\n    __typename\n  }\n}\n");

        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Blocking JSON POST of {content, liveStreamId, color}, using the header and callback handling
     * shared by the other blocking methods.
     */
    public static void requestKuaiShouPuTongReplay(String url,
                                       Map<String, String> headers,
                                       String content,
                                       String liveStreamId,
                                       StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);


        Map<String, Object> param = new HashMap<>(16);
        param.put("content", content);
        param.put("liveStreamId", liveStreamId);
        // color is stored as null. Whether "color":null appears in the body depends on how
        // GsonUtils treats null map values.
        param.put("color", null);


        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Asynchronously POSTs params serialised by Gson as a JSON body, with the caller's headers. A
     * null params map is sent as the text "null", because only url is checked.
     */
    public static void postKSXDWebsocketInfo(String url, Map<String, String> headers, Map<String, Object> params, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url(url);
        PostStringBuilder postStringBuilder1 = postStringBuilder.headers(headers);
        postStringBuilder1.content(new Gson().toJson(params))
                .mediaType(JSON)
                .build()
                .execute(callback);

        Log.d(TAG, url);
    }

    /**
     * Blocking GET through OkHttpUtils' RequestCall.execute(), which returns the Response directly
     * instead of using a callback. On success it logs every request and response header line and
     * passes the body text with id 0. Otherwise onError gets the HTTP status message and id -1.
     * Only IOException is caught here.
     */
    public static void getKuaiShouLiveStreamId(String url, Map<String, String> headers, StringCallback callback) {
        Log.d(TAG, url);
        if (url == null) {
            return;
        }
        try {
            Response response = OkHttpUtils
                    .get()
                    .headers(headers)
                    .url(url)
                    .build()
                    .execute();
            boolean success = response.isSuccessful();
            Headers responseHeaders = response.headers();
            if (success) {
                // These are the headers of the request that produced this response, which after a
                // redirect is the request that was followed. They are logged one "name: value"
                // line at a time.
                Headers requestHeaders = response.request().headers();
                for (int i = 0; i < requestHeaders.size(); i++) {
                    String name = requestHeaders.name(i);
                    String value = requestHeaders.value(i);
                    LogUtil.getInstance().e("requestHeader", name + ": " + value);
                }
                for (int i = 0; i < responseHeaders.size(); i++) {
                    String name = responseHeaders.name(i);
                    String value = responseHeaders.value(i);
                    LogUtil.getInstance().e("responseHeader", name + ": " + value);
                }
                callback.onResponse(response.body().string(), 0);
            } else {
                callback.onError(null, new Exception(response.message()), -1);
            }
        } catch (IOException e) {
            callback.onError(null, e, -1);
        }
    }

    /**
     * Asynchronous GET of url with the caller's headers and no query parameters added.
     */
    public static void getDouYinPuTongScan(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Asynchronous GET with headers, built the same way as getDouYinPuTongScan.
     */
    public static void getDouYinPuTongToken(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Asynchronous GET with headers. The request has the same shape as the two methods above, so
     * only url and the headers differ.
     */
    public static void getDouYinTuanGouLiveStatus(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Asynchronous form POST with the caller's headers. The string params map is passed to the
     * builder as a whole, so values are sent as they are, with no JSON conversion.
     */
    public static void postDouYinTuanGouGoodsToggle(String url, Map<String, String> headers, Map<String, String> params, StringCallback callback) {

        if (url == null) {
            return;
        }

        PostFormBuilder postFormBuilder1 = OkHttpUtils.post().url(url).headers(headers);

        postFormBuilder1.params(params).build().execute(callback);

        Log.d(TAG, url);

    }


    /**
     * Blocking JSON POST of the caller's params map as is, using the 500-second private client and
     * the header flattening of the other blocking methods. Success gives the body text with id 0;
     * any failure goes to onError with id 0.
     */
    public static void postDouYinBaiYingGoodsToggle(String url, Map<String, String> headers, Map<String, Object> params, StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
                String value = headers.get(k);
                headersList.add(k);
                headersList.add(value.trim());
            }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);

        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(params)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Asynchronous GET with headers, identical in form to the other header-only GETs.
     */
    public static void getDyPtQrConnect(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Asynchronous form POST of a string params map with the caller's headers.
     */
    public static void postDyPtVerify(String url, Map<String, String> headers, Map<String, String>  params, StringCallback callback) {
        if (url == null) {
            return;
        }
        OkHttpUtils.post().url(url).headers(headers).params(params).build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Unlike get, this joins SERVER_IP and url directly, with no API_VERSION and no slash.
     * SERVER_IP "S" and url "u" give "Su", so url must carry its own leading separator if one is
     * needed.
     */
    public static void getSignature(String url, StringCallback callback) {
        if (url == null || StringUtils.isEmpty(SERVER_IP)) {
            return;
        }
        String request = SERVER_IP.concat(url);
        OkHttpUtils.get().url(request).build().execute(callback);
        LogUtil.getInstance().e(TAG, request);
    }

    /**
     * Asynchronous GET of a full url, with no headers, no params and no SERVER_IP check.
     */
    public static void getThirdUrl(String url, StringCallback callback) {
        if (url == null) {
            return;
        }
        OkHttpUtils.get().url(url).build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Asynchronous GET that sends cookie as the "cookie" header. A null cookie calls onError at
     * once on the calling thread with id -1, and nothing is sent.
     */
    public static void getUrl(String url, String cookie, StringCallback callback) {
        LogUtil.getInstance().e("url", url);
        if (url == null) {
            return;
        }
        if (cookie != null) {
            OkHttpUtils
                    .get()
                    .addHeader("cookie", cookie)
                    .url(url)
                    .build()
                    .execute(callback);
        } else {
            callback.onError(null, new Exception("Cookie is null!"), -1);
        }
    }

    /**
     * Blocking version of getUrl. Success passes the body text with id 0. A non-2xx status closes
     * the response and reports its status message with id -1, and an IOException is also reported
     * with id -1.
     */
    public static void getUrlSync(String url, String cookie, StringCallback callback) {
        LogUtil.getInstance().e("url", url);
        if (url == null) {
            return;
        }
        if (cookie != null) {
            try {
                Response response = OkHttpUtils
                        .get()
                        .addHeader("cookie", cookie)
                        .url(url)
                        .build().execute();
                if (response.isSuccessful()) {
                    callback.onResponse(response.body().string(),0);
                } else {
                    response.close();
                    callback.onError(null, new Exception(response.message()), -1);
                }
            } catch (IOException e) {
                callback.onError(null, e, -1);
            }


        } else {
            callback.onError(null, new Exception("Cookie is null!"), -1);
        }

    }


    /**
     * Asynchronous form POST with the caller's headers. Three fields are fixed (bizcode, endpoint,
     * appKey) and channel carries channelId.
     */
    public static void post1688CatalogCardNotice(String url, Map<String, String> headers,String channelId, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        PostFormBuilder postFormBuilder1 = OkHttpUtils.post().url(url).headers(headers);
        postFormBuilder1.addParams("bizcode", "icbu_live_pcSellerConsole");
        postFormBuilder1.addParams("endpoint", "pc");
        postFormBuilder1.addParams("appKey", "100002");
        postFormBuilder1.addParams("channel", channelId);
        postFormBuilder1.build().execute(callback);
        LogUtil.getInstance().e(TAG, url);
    }

    /**
     * Asynchronously POSTs the caller's JSON string content with a cookie header. A null cookie
     * goes straight to onError with id -1 and no request.
     */
    public static void requestUrlShipinhaoInfo(String url, String cookie, String content, StringCallback callback) {
        Log.d(TAG, url);
        if (url == null) {
            return;
        }
        if (cookie != null) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils
                    .postString()
                    .url(url)
                    .content(content)
                    .mediaType(JSON)
                    .addHeader("cookie", cookie)
                    .url(url)
                    .build()
                    .execute(callback);
        } else {
            callback.onError(null, new Exception("Cookie is null!"), -1);
        }
    }


    /**
     * Asynchronous POST of an empty form with the caller's headers only.
     */
    public static void requestShipinhao(String url, Map<String, String> headers, StringCallback callback) {

        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.post().url(url).headers(headers).build().execute(callback);
        Log.d(TAG, url);
    }

    /**
     * Asynchronously POSTs params serialised as JSON, with a cookie header and an
     * x-secsdk-csrf-token header holding csrfToken. A null cookie short-circuits to onError with
     * id -1 before anything is sent.
     */
    public static void requestUrl(String url, String cookie,
                                         String csrfToken,
                                         Map<String, Object> params,
                                         StringCallback callback) {
        Log.d(TAG, url);
        if (url == null) {
            return;
        }
        if (cookie != null) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils
                    .postString()
                    .url(url)
                    .content(new Gson().toJson(params))
                    .mediaType(JSON)
                    .addHeader("cookie", cookie)
                    .addHeader("x-secsdk-csrf-token", csrfToken)
                    .url(url)
                    .build().execute(callback);
        } else {
            callback.onError(null, new Exception("Cookie is null!"), -1);
        }
    }

    /**
     * Asynchronous GET with the caller's headers. Any parameters must already be encoded in url.
     */
    public static void getMeiTuanToggleGoods(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        OkHttpUtils.get().url(url).headers(headers).build().execute(callback);

        Log.d(TAG, url);
    }

    /**
     * Blocking JSON POST whose body depends on loginType. The value "meituan_putong" sends appid 4
     * and userType 3, and any other value sends appid 10 and userType 2. The header handling and
     * callback rules are those of the other blocking methods.
     */
    public static void requestMeiTuanCurrentInfo(String url,
                                                 Map<String, String> headers,
                                                String loginType,
                                                 StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        // equals is called on loginType itself, so loginType must not be null here. The sibling
        // methods below compare the other way round and let null fall into the else branch.
        if (loginType.equals("meituan_putong")) {
            param.put("appid", 4);
            param.put("userType", 3);
        } else {
            param.put("appid", 10);
            param.put("userType", 2);
        }

        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Blocking JSON POST of {liveid, appid}. appid is 4 when loginType is "meituan_putong" and 10
     * otherwise, including when loginType is null.
     */
    public static void requestMeiTuanGoodsList(String url,
                                               Map<String, String> headers,
                                               String liveId,
                                               String loginType,
                                               StringCallback callback
    ) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("liveid", liveId);
        if ("meituan_putong".equals(loginType)) {
            param.put("appid", 4);
        } else {

            param.put("appid", 10);
        }
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }

    /**
     * Blocking JSON POST of a comment body: comment and liveid from the caller, fixed empty alias
     * and commentId, type 0, and appid 4 or 10 chosen from loginType as in
     * requestMeiTuanGoodsList.
     */
    public static void requestMeiTuanReplay(String url,
                                       Map<String, String> headers,
                                       String comment,
                                       String liveId,
                                       String loginType,
                                       StringCallback callback) {
        if (url == null) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        Request.Builder request = new Request.Builder();
        List<String> headersList = new ArrayList<>(20);
        for (String k : headers.keySet()) {
            String value = headers.get(k);
            headersList.add(k);
            headersList.add(value.trim());
        }
        String[] headersContainer = headersList.toArray(new String[headersList.size()]);
        request.headers(Headers.of(headersContainer));
        request.url(url);
        Map<String, Object> param = new HashMap<>(16);
        param.put("comment", comment);
        param.put("alias", "");
        param.put("liveid", liveId);
        param.put("type", 0);
        param.put("commentId", "");
        if ("meituan_putong".equals(loginType)) {
            param.put("appid", 4);
        } else {

            param.put("appid", 10);
        }
        request.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param)));
        try {
            Response response = okHttpClient.newCall(request.build()).execute();

            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful()){
                if (body != null) {
                    callback.onResponse(body.string(),0);
                }
            } else {
                callback.onError(null, new Exception("upload error code " + response), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e, 0);
        }
    }


    /**
     * Asynchronous POST of an empty form with the caller's headers.
     */
    public static void requestJingdongLiveAuth(String url, Map<String, String> headers, StringCallback callback) {
        if (url == null) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        OkHttpUtils.post().url(url).headers(headers).build().execute(callback);
        LogUtil.getInstance().e(TAG, url);
    }

    /**
     * Asynchronously uploads a multipart form with the prompt audio file as prompt_wav,
     * prompt_text, speaker_id and overwrite "false", authenticated by an X-API-Key header. There
     * is no null check. Building the request with a null or malformed url throws straight to the
     * caller, because that step sits before the try.
     */
    public static void requestPrivateCloudCreate(String url, String apiKey, String speakerId, String promptText, String promptPath, StringCallback callback) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        // The file is read only when the body is written during the call, so a missing promptPath
        // file shows up later through onFailure rather than here.
        RequestBody promptWavBody = RequestBody.create(MediaType.parse("audio/*"), new File(promptPath));
        okhttp3.MultipartBody.Builder multipartBodyBuilder = new okhttp3.MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        multipartBodyBuilder.addPart(MultipartBody.Part.createFormData("prompt_wav", (new File(promptPath)).getName(), promptWavBody));
        multipartBodyBuilder.addFormDataPart("prompt_text", promptText);
        multipartBodyBuilder.addFormDataPart("speaker_id", speakerId);
        multipartBodyBuilder.addFormDataPart("overwrite", "false");

        okhttp3.MultipartBody multipartBody = multipartBodyBuilder.build();
        Request.Builder request = new Request.Builder();
        request.url(url);
        request.method("POST", multipartBody);
        request.addHeader("X-API-Key", apiKey);

        okhttp3.Request request1 = request.build();
        LogUtil.getInstance().e(TAG, url);
        try {
            // enqueue returns at once. Both callbacks run on OkHttp's worker thread, so a callback
            // that updates views must switch to the main thread itself.
            okHttpClient.newCall(request1).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(call, e, 0);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    okhttp3.ResponseBody body = response.body();
                    if (response.isSuccessful()) {

                        if (body != null) {
                            callback.onResponse(body.string(),0);
                        }
                    } else {
                        // For a non-2xx response, the server's body text becomes the error
                        // message. If that text is empty, the message falls back to the Response's
                        // string form with its status code.
                        String msg = body.string();
                        if (TextUtils.isEmpty(msg)) {
                            callback.onError(null, new Exception("upload error code " + response), 0);
                        } else {
                            callback.onError(null, new Exception(msg), 0);
                        }
                    }
                }
            });
        } catch (Exception e) {
            callback.onError(null, e, 0);
        }
    }

    /**
     * Asynchronously uploads the audio at audioPath as the "audio" part, with with_tokens set to
     * "false" and an X-API-Key header. Threading and error reporting are the same as
     * requestPrivateCloudCreate, and a bad url likewise throws to the caller.
     */
    public static void requestPrivateCloudTranscribe(String url, String apiKey, String audioPath, StringCallback callback) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();
        // The file is streamed from disk when the request is written, so the method never holds
        // the whole file in memory.
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), new File(audioPath));
        okhttp3.MultipartBody.Builder multipartBodyBuilder = new okhttp3.MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        multipartBodyBuilder.addPart(MultipartBody.Part.createFormData("audio", (new File(audioPath)).getName(), requestBody));
        multipartBodyBuilder.addFormDataPart("with_tokens", "false");

        okhttp3.MultipartBody multipartBody = multipartBodyBuilder.build();
        Request.Builder request = new Request.Builder();
        request.url(url);
        request.method("POST", multipartBody);

        request.addHeader("X-API-Key", apiKey);

        okhttp3.Request request1 = request.build();

        LogUtil.getInstance().e(TAG, url);
        try {
            okHttpClient.newCall(request1).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(call, e, 0);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    okhttp3.ResponseBody body = response.body();
                    if (response.isSuccessful()) {
                        if (body != null) {
                            callback.onResponse(body.string(),0);
                        }
                    } else {
                        String msg = body.string();
                        if (TextUtils.isEmpty(msg)) {
                            callback.onError(null, new Exception("upload error code " + response), 0);
                        } else {
                            callback.onError(null, new Exception(msg), 0);
                        }
                    }
                }
            });
        } catch (Exception e) {
            callback.onError(null, e, 0);
        }
    }

    /**
     * Asynchronously submits text and speaker_id as a multipart form. The audio that comes back is
     * saved to a cache file, and the callback is given a BaseEntity whose data is that file's
     * absolute path, not the response text.
     */
    public static void requestPrivateCloudTTSSubmit(String url, String apiKey, String speakerId, String text, JsonCallback<BaseEntity<String>> callback) {
        okhttp3.MultipartBody.Builder multipartBodyBuilder = new okhttp3.MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 超时时间均为 500 秒
        builder.connectTimeout(500, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        okhttp3.OkHttpClient okHttpClient = builder.build();

        multipartBodyBuilder.addFormDataPart("text", text);
        multipartBodyBuilder.addFormDataPart("speaker_id", speakerId);

        MultipartBody multipartBody = multipartBodyBuilder.build();
        // Here the try also covers building the request, so a malformed url reaches onError with
        // id 0 instead of being thrown to the caller.
        try {
            Request.Builder request = new Request.Builder();
            request.url(url);
            request.method("POST", multipartBody);

            request.addHeader("X-API-Key", apiKey);

            Request request1 = request.build();

            LogUtil.getInstance().e(TAG, url);
            okHttpClient.newCall(request1).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(call, e, 0);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    okhttp3.ResponseBody body = response.body();
                    FileOutputStream outputStream = null;

                    if (response.isSuccessful()) {

                        // A 2xx response with a null body triggers neither callback, so the caller
                        // is never told.
                        if (body != null) {
                            // getExternalCacheDir returns null when shared storage is unavailable.
                            // In that case the file goes to the app's internal cache directory
                            // instead.
                            File cacheDir = AppApplication.getAppContext().getExternalCacheDir();
                            if (cacheDir == null) {
                                // 如果外部存储不可用，使用内部存储
                                cacheDir = AppApplication.getAppContext().getCacheDir();
                            }
                            // The file name carries the current time in milliseconds, as in
                            // "audio_<millis>.mp3", so results of successive calls do not
                            // overwrite each other.
                            File audioFile = new File(cacheDir, "audio_" + System.currentTimeMillis() + ".mp3");

                            InputStream inputStream = body.byteStream();
                            boolean saved = false;

                            try {
                                outputStream = new FileOutputStream(audioFile);
                                // Copies the stream in 4096-byte chunks. read returns -1 at end of
                                // stream, and len limits each write to the bytes actually read.
                                byte[] buffer = new byte[4096];
                                int len;
                                while ((len = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, len);
                                }
                                outputStream.flush();
                                // saved becomes true only after every byte is written and flushed.
                                // An IOException part way through leaves it false and leads to the
                                // error branch below.
                                saved = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // Both streams are closed whatever happened. Closing the input
                                // stream also releases the response body.
                                try {
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Success builds a BaseEntity with status 1 and data set to the saved
                            // file's absolute path, and passes it straight to onResponse with id
                            // 0.
                            if (saved) {
                                BaseEntity<String> baseEntity = new BaseEntity<>();

                                baseEntity.status = 1;
                                baseEntity.data = audioFile.getAbsolutePath();

                                callback.onResponse(baseEntity, 0);
                            } else {
                                callback.onError(null, new Exception("文件保存失败"), 0);
                            }
                        }

                    } else {
                        // As in the other multipart calls, the error body text is used as the
                        // message, or the Response's string form when that text is empty.
                        String msg = body.string();
                        if (TextUtils.isEmpty(msg)) {
                            callback.onError(null, new Exception("upload error code " + response), 0);
                        } else {
                            callback.onError(null, new Exception(msg), 0);
                        }
                    }
                }
            });
        } catch (Exception e) {
            callback.onError(null, e, 0);
        }
    }

    /**
     * Sends an asynchronous DELETE to url through OkHttpUtils, carrying the same apiKey twice: as
     * "Authorization: Bearer <apiKey>" and as X-API-Key. It checks neither url nor apiKey.
     */
    public static void requestPrivateCloudTTSDelete(String url, String apiKey, StringCallback callback) {
        OkHttpUtils
                .delete()
                .url(url)
                .addHeader("Authorization","Bearer " + apiKey)
                .addHeader("X-API-Key", apiKey)
                .build()
                .execute(callback)
        ;
        LogUtil.getInstance().e(TAG, url);
    }
}
