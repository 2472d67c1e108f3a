/*
 * Response envelope for a camera list: code and msg sit at the top, and the cameras sit one level
 * down in data.list rather than directly in data.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EzCameraListModel {

    /**
     * code : 0
     * data : {"list":[{"id":"4fa37db6e08e4d1c99fb35241b7f27d1","name":"走廊1","deviceId":"4f82be5a6c5b11e9bcc6e58d9c5c054c","channelNo":1,"type":1,"sn":"530292501","vcode":"<VERIFICATION_CODE>","createDate":null,"createBy":null,"updateDate":null,"updateBy":null,"projectId":"52f923f5a2fc4645938a23b4591945f6","remarks":null,"delFlag":"0"},{"id":"8a9c43ff69b7405a89f38ad774565f6c","name":"走廊2","deviceId":"4f82be5a6c5b11e9bcc6e58d9c5c054c","channelNo":2,"type":1,"sn":"530292501","vcode":"<VERIFICATION_CODE>","createDate":null,"createBy":null,"updateDate":null,"updateBy":null,"projectId":"52f923f5a2fc4645938a23b4591945f6","remarks":null,"delFlag":"0"}]}
     * msg : null
     */

    public int code;
    /**
     * The sample nests two cameras under data.list, both on the same deviceId, with channelNo 1
     * and 2.
     */
    public EzCameraListData data;
    public String msg;



}
