/*
 * Envelope of an int code, a message and a ProjectInfo payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectInfoModel {
	public int code;
	public ProjectInfo data;
	public String msg;


}
