/*
 * Envelope of an int code, a message and a single ProjectDetail.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectDetailModel {
	public int code;
	public ProjectDetail data;
	public String msg;
}
