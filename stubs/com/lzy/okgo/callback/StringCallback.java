// Working replacement for OkGo 3 (com.lzy.okgo): hands the response body over as a String.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        String s = body == null ? null : body.string();
        response.close();
        return s;
    }
}
