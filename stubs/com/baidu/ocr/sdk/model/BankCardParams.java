// Stand-in for the Baidu OCR SDK: a bank-card request.
package com.baidu.ocr.sdk.model;

public class BankCardParams extends ImageParams {
}
