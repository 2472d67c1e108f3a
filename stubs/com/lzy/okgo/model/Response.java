// Working replacement for OkGo 3 (com.lzy.okgo): the converted result of a request.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
