package com.torremex.hccraftsman.emp.empmodel;

/**
 * A spray device record; projectName appears in the fields but not in the sample above.
 */
public class Spray {

    /**
     * id : 1
     * deviceName : q
     * deviceIp : qweqw
     * projectId :
     * deviceSn :
     * type : 1
     * haveFlag : 1
     */

    public String id;
    public String deviceName;
    public String deviceIp;
    public String projectId;
    public String projectName;
    public String deviceSn;
    public String type;
    public String haveFlag;

}
