package com.ralneno.aiyizhiboapp.http;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the body into T, the type argument the subclass gives (e.g. BaseEntity<UserEntity>),
 * with Gson. onError only logs; screens override it and may call super.
 */
public abstract class JsonCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String json = response.body().string();
        return new Gson().fromJson(json, entityType());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.getInstance().e("JsonCallback", String.valueOf(e.getMessage()));
    }

    private Type entityType() {
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != JsonCallback.class) {
            clazz = clazz.getSuperclass();
        }
        return ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
