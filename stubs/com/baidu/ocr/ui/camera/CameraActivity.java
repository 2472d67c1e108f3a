// Stand-in for the Baidu OCR camera screen: copies the picture named by system property
// "hcgj.camera" (a file path) to the caller's KEY_OUTPUT_FILE_PATH and returns RESULT_OK with the
// content type; RESULT_CANCELED when none is named or the copy fails.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath", KEY_CONTENT_TYPE = "contentType",
            KEY_NATIVE_ENABLE = "nativeEnable", KEY_NATIVE_MANUAL = "nativeEnableManual",
            CONTENT_TYPE_GENERAL = "general", CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront",
            CONTENT_TYPE_ID_CARD_BACK = "IDCardBack", CONTENT_TYPE_BANK_CARD = "bankCard";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String src = System.getProperty("hcgj.camera");
        String out = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        int code = RESULT_CANCELED;
        if (src != null && out != null) {
            try {
                File o = new File(out);
                if (o.getParentFile() != null) o.getParentFile().mkdirs();
                Files.copy(new File(src).toPath(), o.toPath(), StandardCopyOption.REPLACE_EXISTING);
                code = RESULT_OK;
            } catch (Exception ignored) {
            }
        }
        Intent data = new Intent();
        String type = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        data.putExtra(KEY_CONTENT_TYPE, type == null ? CONTENT_TYPE_GENERAL : type);
        setResult(code, data);
        finish();
    }
}
