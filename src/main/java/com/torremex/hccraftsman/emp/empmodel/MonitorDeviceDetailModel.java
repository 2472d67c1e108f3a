/*
 * Envelope of an int code, a message and a single-device detail payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MonitorDeviceDetailModel {

	/**
	 * 返回码
	 */
	public int code;
	/**
	 * 返回消息
	 */
	public String msg;
	/**
	 * 返回消息内容
	 */
	public MonitorDeviceDetailData data;
}
