package com.torremex.hccraftsman.emp.empmodel;

/**
 * Real-time tower crane readings, all held as strings.
 */
public class TowerMonitorDetail {

    /**
     * id : c513f5383d7c5445a0afe201c0cfd597
     * projectId : 6b0be3d05fe622bd8fd083ed785ee97f
     * deviceId : Equip65536
     * windspeed : 0
     * hight : 0
     * radius : 0
     * angle : 0
     * fengsupercent : 0
     * lijupercent : 0
     * statusStr : 离线
     * loadweightr : 0
     * reason : 机器未启动
     * fall : 0
     * direction : 1
     * remarks : null
     * createBy : system
     * createDate : 2020-08-31 19:58:28
     * updateBy : system
     * updateDate : 2020-08-31 19:58:28
     * delFlag : 0
     * deviceSn : Equip65536
     * deviceType : 0
     * name : Equip65541
     */

    public String id;
    public String projectId;
    public String deviceId;
    public String windspeed; // 风速
    /**
     * Spelled hight as it stands, to match the server key.
     */
    public String hight;
    public String radius;
    public String angle;
    /**
     * The percentage fields come as numeric strings such as "0", so they need parsing before any
     * arithmetic.
     */
    public String fengsupercent;
    public String lijupercent;
    public String statusStr; // 状态：离线、在线、报警
    public String loadweightr;
    /**
     * reason explains the current status, for example why the device is offline.
     */
    public String reason;
    public String fall;
    public String direction;
    /**
     * May be JSON null.
     */
    public String remarks;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String deviceSn;
    public String deviceType;
    public String name;

}
