/*
 * Holds three separate lists of AttendanceInfoList rows: workerAttend, managerAttend and
 * majordomoAttend.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class AttendanceInfoData
{
	public List<AttendanceInfoList> workerAttend;
	public List<AttendanceInfoList> managerAttend;
	public List<AttendanceInfoList> majordomoAttend;



}
