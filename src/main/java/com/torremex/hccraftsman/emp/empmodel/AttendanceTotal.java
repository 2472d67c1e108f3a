/*
 * Identifies one worker in an attendance summary by id, name, ID card, type and job.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class AttendanceTotal
{

	public String name;
	public String workerTypeName;
	public String idCard;
	public String jobName;
	public String id;
}
