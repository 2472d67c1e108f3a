// Stand-in for the Baidu OCR SDK: a general OCR request (picture and named options).
package com.baidu.ocr.sdk.model;

import java.util.HashMap;
import java.util.Map;

public class OcrRequestParams extends ImageParams {
    final Map<String, Object> params = new HashMap<>();

    public void putParam(String key, boolean value) {
        params.put(key, value);
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }
}
