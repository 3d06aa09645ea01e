// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: a request's result
// handler. validateReponse and parseNetworkResponse run on the background thread that read the
// response; onResponse and onError run on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** False sends the call to onError instead of parsing it. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
