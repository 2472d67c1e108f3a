/*
 * Envelope for one crane's readings as a TowerMonitorDetail. In the sample every reading,
 * including wind speed, radius, angle and load, arrives as quoted text and remarks is null. Any
 * numeric use needs parsing first.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TowerMonitorDetailModel {
    /**
     * code : 0
     * data : {"id":"c513f5383d7c5445a0afe201c0cfd597","projectId":"6b0be3d05fe622bd8fd083ed785ee97f","deviceId":"Equip65536","windspeed":"0","hight":"0","radius":"0","angle":"0","fengsupercent":"0","lijupercent":"0","statusStr":"离线","loadweightr":"0","reason":"机器未启动","fall":"0","direction":"1","remarks":null,"createBy":"system","createDate":"2020-08-31 19:58:28","updateBy":"system","updateDate":"2020-08-31 19:58:28","delFlag":"0","deviceSn":"Equip65536","deviceType":"0","name":"Equip65541"}
     * msg : 执行成功
     */

    public int code;
    public TowerMonitorDetail data;
    public String msg;

}
