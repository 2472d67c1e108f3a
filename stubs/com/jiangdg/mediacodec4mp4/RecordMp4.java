// Stand-in for mediacodec4mp4's camera recorder, with no camera: it records the calls (state())
// and a still capture copies the picture named by system property "hcgj.camera" to the requested
// path, reporting true, or reports false when none is named. Results arrive on the main thread.
package com.jiangdg.mediacodec4mp4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.jiangdg.mediacodec4mp4.model.SaveYuvImageTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class RecordMp4 {
    public enum OverlayType { NONE, TIME }

    private static final RecordMp4 INSTANCE = new RecordMp4();
    private boolean frontCamera, cameraOn;
    private OverlayType overlayType = OverlayType.NONE;

    public static RecordMp4 getRecordMp4Instance() {
        return INSTANCE;
    }

    public void init(Context context, boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setOverlayType(OverlayType type) {
        overlayType = type;
    }

    public void startCamera(SurfaceHolder holder) {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** "camera on|off, front|back, overlay" as last set. */
    public String state() {
        return (cameraOn ? "on" : "off") + ", " + (frontCamera ? "front" : "back") + ", " + overlayType;
    }

    public void capturePicture(String path, SaveYuvImageTask.OnSaveYuvResultListener listener) {
        String src = System.getProperty("hcgj.camera");
        boolean ok = false;
        if (src != null && path != null) {
            try {
                File out = new File(path);
                if (out.getParentFile() != null) out.getParentFile().mkdirs();
                Files.copy(new File(src).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                ok = true;
            } catch (Exception ignored) {
            }
        }
        boolean result = ok;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSaveResult(result, path));
    }
}
