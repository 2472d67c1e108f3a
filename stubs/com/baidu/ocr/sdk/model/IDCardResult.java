// Stand-in for the Baidu OCR SDK: an ID-card result.
package com.baidu.ocr.sdk.model;

public class IDCardResult extends ResponseResult {
    String imageStatus, idCardSide;
    Word name, idNumber, address, gender, ethnic, birthday, issueAuthority, signDate, expiryDate;

    public String getImageStatus() {
        return imageStatus;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
