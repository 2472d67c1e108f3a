// Working replacement for OkGo 3 (com.lzy.okgo): an upload/download progress snapshot.
package com.lzy.okgo.model;

public class Progress {
    public final float fraction;

    public Progress(long current, long total) {
        fraction = total > 0 ? (float) current / total : 0;
    }
}
