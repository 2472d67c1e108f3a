/*
 * Picture upload reply. Its sample saveUrls ends in a comma, so splitting it on commas gives four
 * entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class UploadPicModel {

    /**
     * code : 0
     * data : {"saveUrls":".jpg,.jpg,.jpg,.jpg,","src":"/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/03/15936672892721593667287033.jpg,","name":"11"}
     * msg : 文件保存成功
     */

    public int code;
    public UploadPicData data;
    public String msg;

}
