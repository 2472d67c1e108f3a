/*
 * Envelope of an int code, a message and a list of ProjectAttendance rows.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectAttendanceModel {
	public int code;
	public List<ProjectAttendance> data;
	public String msg;
}
