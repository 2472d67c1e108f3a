package com.torremex.hccraftsman.emp.empmodel;

/**
 * A camera addressed by IP and channel number.
 */
public class HkCamera {

    /**
     * id : acac87297fc44dfb98efd8e4c691f1c0
     * name : 测试
     * type : 0
     * ip : 192.168.1.64
     * chanl : 0
     * createDate : null
     * createBy : null
     * updateDate : null
     * updateBy : null
     * projectId : 52f923f5a2fc4645938a23b4591945f6
     * remarks : null
     * delFlag : 0
     * deviceId : 6dc1fbecdd58b346c971993bd87a97b0cd239420b89c4daa7f21f25b26c4ceb2
     */

    public String id;
    public String name;
    public int type;
    public String ip;
    /**
     * Channel index; the sample uses 0.
     */
    public int chanl;
    public String createDate;
    public String createBy;
    public String updateDate;
    public String updateBy;
    public String projectId;
    public String remarks;
    public String delFlag;
    /**
     * Long hex identifier, stored as an opaque string.
     */
    public String deviceId;


}
