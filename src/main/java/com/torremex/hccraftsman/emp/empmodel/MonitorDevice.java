/*
 * Plain camera record holding audit fields, the owning project, an IP address with two int ports,
 * login fields, serial number, flags and open platform fields, with no behaviour of its own.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 监控设备（摄像头）
 */
public class MonitorDevice {
	
	public String id;
	public String createDate;
	public String createBy;
	public String updateDate;
	public String updateBy;
	public String projectId;
	public String projectName;

	public String devicePassword;
	public String deviceIp;
	public int devicePcPort;
	public int deviceMovePort;
	public String deviceLogin;
	public String cdWriter;
	public String serialNumber;
	public String delFlag;
	public String name;
	public String type;
	public String remark;

	public String openPlatform;
	public String verificationCode;
}
