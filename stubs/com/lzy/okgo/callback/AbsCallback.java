// Working replacement for OkGo 3 (com.lzy.okgo): base callback; all methods run on the main thread
// except convertResponse, which runs on OkHttp's thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable e = response.getException();
        if (e != null) e.printStackTrace();
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }

    public void downloadProgress(Progress progress) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
