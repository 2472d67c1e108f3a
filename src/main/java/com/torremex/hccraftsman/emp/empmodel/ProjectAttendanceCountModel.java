/*
 * Envelope of an int code, a message and a ProjectAttendanceCount payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectAttendanceCountModel {
	public int code;
	public ProjectAttendanceCount data;
	public String msg;
}
