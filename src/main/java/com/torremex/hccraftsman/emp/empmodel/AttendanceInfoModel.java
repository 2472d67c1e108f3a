/*
 * Envelope pairing an integer code and message with a list of AttendanceInfo groups.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * @desc 项目考勤
 */
public class AttendanceInfoModel
{
	public int code;
	public String msg;
	public List<AttendanceInfo> data;
}
