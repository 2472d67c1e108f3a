/*
 * Attendance row for a team or person: an id, team type and name, and three count strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectAttendance {
	public String id;
	public String teamType;
	public String teamName;
	public String name;
	public String zzCnt;
	public String lzCnt;
	public String lineCnt;
}
