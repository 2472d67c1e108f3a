// Stand-in for the Baidu OCR SDK: a general OCR result (the raw JSON only).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult extends ResponseResult {
}
