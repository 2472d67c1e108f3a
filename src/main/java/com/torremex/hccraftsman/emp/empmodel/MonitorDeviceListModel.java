/*
 * Envelope of an int code, a message and a MonitorDeviceListData payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MonitorDeviceListModel {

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
	public MonitorDeviceListData data;
}
