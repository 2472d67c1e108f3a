// Stand-in for the Baidu OCR SDK: a bank-card result.
package com.baidu.ocr.sdk.model;

public class BankCardResult extends ResponseResult {
    String bankCardNumber, bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
