/*
 * Notice record with title, message, type, path and read flag, targeting projects and departments
 * through single id strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class Notice {
	public String id;
	public String updateDate;
	public String createBy;
	public String deptIds;
	public String title;
	public String msg;
	public String msgType;
	public String path;
	public String readFlag;
	public String projectIds;
	public String updateBy;
	public String createDate;
}
