// Working replacement for OkGo 3 (com.lzy.okgo): a GET; the params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl u, AbsCallback<?> callback) {
        return new okhttp3.Request.Builder().url(query(u)).get();
    }
}
