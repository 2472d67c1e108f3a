// Stand-in for the Baidu OCR camera UI: only the native-init error codes the code reads.
package com.baidu.ocr.ui.camera;

public class CameraView {
    public static final int NATIVE_SOLOAD_FAIL = 10, NATIVE_AUTH_FAIL = 11, NATIVE_INIT_FAIL = 12;
}
