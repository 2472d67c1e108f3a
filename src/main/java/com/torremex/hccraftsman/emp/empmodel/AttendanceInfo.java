/*
 * Groups AttendanceInfoList rows under a type label, with an integer count held alongside them.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class AttendanceInfo
{
	public String type;
	public int count;
	public List<AttendanceInfoList> attend;
}
