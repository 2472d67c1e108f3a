// Working replacement for XUpdate (com.xuexiang.xupdate): an update-check failure
// (2000 request failed, 2004 no newer version, 2006 unreadable answer).
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Code:" + code + ", msg:" + getMessage();
    }
}
