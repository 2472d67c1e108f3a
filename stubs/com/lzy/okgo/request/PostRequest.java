// Working replacement for OkGo 3 (com.lzy.okgo): a POST sent as a form, as multipart when files
// were added, or as the JSON given to upJson.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl u, AbsCallback<?> callback) {
        return new okhttp3.Request.Builder().url(u).post(body(callback));
    }
}
