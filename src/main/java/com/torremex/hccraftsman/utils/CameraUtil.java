package com.torremex.hccraftsman.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Helpers for the old camera API: flash modes, orientation and preview/picture sizes.
 */
public class CameraUtil {
    private static final CameraUtil instance = new CameraUtil();

    public static CameraUtil getInstance() {
        return instance;
    }

    private void flash(Camera camera, String mode) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        List<String> modes = p.getSupportedFlashModes();
        // Without a flash the supported list is null. An unsupported mode is skipped and the
        // parameters stay unchanged.
        if (modes != null && modes.contains(mode)) {
            p.setFlashMode(mode);
            camera.setParameters(p);
        }
    }

    public void turnLightOn(Camera camera) {
        flash(camera, Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnLightOff(Camera camera) {
        flash(camera, Camera.Parameters.FLASH_MODE_OFF);
    }

    public void turnLightAuto(Camera camera) {
        flash(camera, Camera.Parameters.FLASH_MODE_AUTO);
    }

    private int displayOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        // Example: a front sensor at 270 with the screen at 0 gives (360 - 270) % 360 = 90. The
        // front preview is mirrored, hence the inverted sum.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Example: a back sensor at 90 with the screen at 90 gives (90 - 90 + 360) % 360 = 0.
        return (info.orientation - degrees + 360) % 360;
    }

    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        camera.setDisplayOrientation(displayOrientation(activity, cameraId));
    }

    /**
     * Rotates a taken picture upright for a portrait screen; the front camera is also mirrored.
     */
    public Bitmap setTakePicktrueOrientation(int cameraId, Bitmap bitmap) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        // Uses only the sensor orientation, not the current screen rotation.
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) matrix.postScale(-1, 1);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source unchanged, so only a different source is recycled,
        // which keeps the result valid. Callers must not use the passed bitmap afterwards.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    /**
     * The size whose aspect ratio is closest to the portrait screen's (sizes are landscape).
     */
    public Camera.Size getPicPreviewSize(List<Camera.Size> sizes, int screenWidth, int screenHeight) {
        // Example: a 1080 by 1920 screen gives 1920 / 1080 ≈ 1.78, which a 1920x1080 size matches
        // exactly.
        float target = (float) Math.max(screenWidth, screenHeight) / Math.min(screenWidth, screenHeight);
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size s : sizes) {
            float diff = Math.abs((float) s.width / s.height - target);
            // On an equal difference the wider size wins. An empty list returns null.
            if (diff < bestDiff || (diff == bestDiff && s.width > best.width)) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * As getPicPreviewSize, as "width|height".
     */
    public String getBestWith(List<Camera.Size> sizes, int screenWidth, int screenHeight) {
        // Needs a list with at least one usable size.
        Camera.Size s = getPicPreviewSize(sizes, screenWidth, screenHeight);
        return s.width + "|" + s.height;
    }
}
