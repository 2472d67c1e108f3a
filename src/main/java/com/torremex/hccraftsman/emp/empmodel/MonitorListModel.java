/*
 * Envelope of an int code, a message and a MonitorListData payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MonitorListModel {
	public int code;
	public String msg;
	public MonitorListData data;
}
