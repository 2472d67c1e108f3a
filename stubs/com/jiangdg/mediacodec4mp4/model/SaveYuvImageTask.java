// Stand-in for mediacodec4mp4: the listener for a saved still picture.
package com.jiangdg.mediacodec4mp4.model;

public class SaveYuvImageTask {
    public interface OnSaveYuvResultListener {
        void onSaveResult(boolean success, String savePath);
    }
}
