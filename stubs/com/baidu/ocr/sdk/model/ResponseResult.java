// Stand-in for the Baidu OCR SDK: a result with the raw JSON it came from.
package com.baidu.ocr.sdk.model;

public class ResponseResult {
    String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
