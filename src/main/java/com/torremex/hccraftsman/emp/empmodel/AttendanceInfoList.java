/*
 * Holds one attendance row with project and worker identity, days, ratios and rank; every numeric
 * value arrives as a string that callers must parse.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class AttendanceInfoList
{
	public String projectId;
	public String projectName;
	public String name;
	public String attendDays;
	/** 出勤率 */
	public String ratio;
	/** 排名,前端传过来的排序值 */
	public String sort;
	public String joinDate;
	/** 管理人员id */
	public String workerId;
	/** 管理人员姓名 */
	public String workerName;
	/** 管理人员职位 */
	public String className;
	/** 管理人员考勤率 */
	public String attendRatio;
}
