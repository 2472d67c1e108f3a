/*
 * One device record: name, serial, IP, type, project, work mode and model, plus create, update and
 * delete bookkeeping, all as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DeviceCurrency {

    public String createBy;
    public String createDate;
    public String delFlag;
    public String deviceIp;
    public String deviceName;
    public String deviceSn;
    public String id;
    public String lastOperationDate;
    public String projectId;
    public String projectName;
    public String type;
    public String updateBy;
    public String updateDate;
    public String workeMode;//工作模式
    public String deviceType;//设备型号
}
