/*
 * Envelope pairing an integer code and message with a single AttendanceTotalData object.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * @desc 考勤汇总
 */
public class AttendanceTotalModel
{
	public int code;
	public String msg;
	public AttendanceTotalData data;
}
