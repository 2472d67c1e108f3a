/*
 * Envelope pairing an integer code and message with a list of AttendanceInfoList rows.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * @desc 考勤
 */
public class AttendanceInfoListModel
{
	public int code;
	public String msg;
	public List<AttendanceInfoList> data;
}
