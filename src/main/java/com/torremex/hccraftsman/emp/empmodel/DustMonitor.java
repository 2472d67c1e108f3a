/*
 * One dust monitoring record from a named device: particulate, humidity, noise, temperature and
 * wind readings plus record bookkeeping. The readings are all strings, so parse them before
 * comparing them numerically.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DustMonitor {
    public String createBy;
    public String createDate;
    public String delFlag;
    public String deviceName;
    public String deviceSn;
    public String fineParticulateMatter;//细颗粒物
    public String humidity;//湿度
    public String id;
    public String noise;//噪声
    public String projectId;
    public String projectName;
    public String respirableParticles;//可吸入颗粒物
    public String temperature;// 温度
    public String type;
    public String updateBy;
    public String updateDate;
    public String windDirection;//风向
    public String windSpeed;//风速
}
