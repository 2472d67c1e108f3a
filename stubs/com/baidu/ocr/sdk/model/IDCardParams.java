// Stand-in for the Baidu OCR SDK: an ID-card request.
package com.baidu.ocr.sdk.model;

public class IDCardParams extends ImageParams {
    public static final String ID_CARD_SIDE_FRONT = "front", ID_CARD_SIDE_BACK = "back";
    String idCardSide;
    boolean detectDirection;
    int imageQuality;

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
