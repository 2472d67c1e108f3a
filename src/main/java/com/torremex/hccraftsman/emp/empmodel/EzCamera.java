package com.torremex.hccraftsman.emp.empmodel;

/**
 * One camera channel on a device. Several cameras can share a device id and serial.
 */
public class EzCamera {
    /**
     * id : 4fa37db6e08e4d1c99fb35241b7f27d1
     * name : 走廊1
     * deviceId : 4f82be5a6c5b11e9bcc6e58d9c5c054c
     * channelNo : 1
     * type : 1
     * sn : 530292501
     * vcode : <VERIFICATION_CODE>
     * createDate : null
     * createBy : null
     * updateDate : null
     * updateBy : null
     * projectId : 52f923f5a2fc4645938a23b4591945f6
     * remarks : null
     * delFlag : 0
     */

    public String id;
    public String name;
    public String deviceId;
    /**
     * Distinguishes cameras on the same device: the sample has channels 1 and 2 on one deviceId.
     */
    public int channelNo;
    public int type;
    public String sn;
    /**
     * Sent by the server alongside sn; treat it as a credential and keep it out of logs.
     */
    public String vcode;
    public String createDate;
    public String createBy;
    public String updateDate;
    public String updateBy;
    public String projectId;
    public String remarks;
    public String delFlag;


}
