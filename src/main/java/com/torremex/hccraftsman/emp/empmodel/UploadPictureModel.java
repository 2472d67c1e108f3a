/*
 * Envelope whose data is one UploadPicture. Its sample pairs code 0 with a different message from
 * the other upload reply. The message text therefore varies between replies, while code is 0 in
 * both samples.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class UploadPictureModel {

    /**
     * code : 0
     * data : {"src":"","saveUrls":"/image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/03/1593668592874159366859638 (2).png,/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/03/15936685928741593668593616.png,/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/03/15936685928751593668596454.png,/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/03/15936685928781593668598591.png,/image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/08/15943586635701594358663228.png,","name":""}
     * msg : 目录创建成功
     */

    public int code;
    public UploadPicture data;
    public String msg;

}
