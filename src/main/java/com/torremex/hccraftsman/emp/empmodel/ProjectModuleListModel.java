/*
 * Envelope of an int code, a message and a ProjectModuleListData payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectModuleListModel {
	public int code;
	public ProjectModuleListData data;
	public String msg;
}
