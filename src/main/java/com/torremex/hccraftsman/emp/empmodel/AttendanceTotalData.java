/*
 * Wraps the list of AttendanceTotal workers carried by an attendance summary.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class AttendanceTotalData
{
	public List<AttendanceTotal> workerList;
}
