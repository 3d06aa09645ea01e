// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: a DELETE without a body.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class DeleteBuilder extends OkHttpRequestBuilder<DeleteBuilder> {
    @Override
    protected Request buildRequest() {
        return requestBuilder(url).delete().build();
    }
}
