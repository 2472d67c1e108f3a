/*
 * Wraps a single MonitorDevice as the payload of MonitorDeviceDetailModel.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MonitorDeviceDetailData {

	/**
	 * 监控设备详情
	 */
	public MonitorDevice deviceOfCamera;
}
