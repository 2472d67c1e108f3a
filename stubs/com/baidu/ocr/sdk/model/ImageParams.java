// Stand-in for the Baidu OCR SDK: the picture an OCR request reads.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class ImageParams {
    File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
