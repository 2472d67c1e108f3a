/*
 * Project-wide attendance totals, all held as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectAttendanceCount {

	/**
	 * 在线人数
	 */
	public String onlineCnt;
	public String zzCnt;
	public String lzCnt;
	public String cqCnt;
}
