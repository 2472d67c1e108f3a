// Stand-in for the Baidu face SDK: licence init always succeeds; holds the face config.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig config = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFile, IInitCallback callback) {
        callback.initSuccess();
    }

    public FaceConfig getFaceConfig() {
        return config;
    }

    public void setFaceConfig(FaceConfig config) {
        this.config = config;
    }
}
