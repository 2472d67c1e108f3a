/*
 * Joins a ProjectEfficacyDutys summary, two ProjectEfficacy lists and a ranking string.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * 项目效能排名
 */
public class ProjectEfficacyData {

	public ProjectEfficacyDutys dutys;
	public List<ProjectEfficacy> zjList, jlList;
	public String ZjRanking;
}
