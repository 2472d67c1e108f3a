/*
 * Project efficacy entry with composite and other scores as strings, two attendance averages and
 * an int sort index.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 项目效能
 */
public class ProjectEfficacyScore {
	public String name;
	public String id;
	public String zongHeXiaoNengScore;
	public String lvZhiXiaoNengScore;
	public String size;
	public int sort; // 序号
	public String supervisorAverageAttendScore;
	public String managerAverageAttendScore;
}
