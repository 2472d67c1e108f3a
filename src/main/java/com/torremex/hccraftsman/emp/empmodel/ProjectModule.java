/*
 * Project module with a name, start and end dates, a day percent and its list of ProjectProgress
 * entries, plus audit fields.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectModule {
	public String updateDate;
	public String createDate;
	public String updateBy;
	public String endDate;
	public String id;
	public String createBy;
	public List<ProjectProgress> proProgressList;
	public String name;
	public String delFlag;
	public String dayPercent;
	public String projectId;
	public String startDate;
}
