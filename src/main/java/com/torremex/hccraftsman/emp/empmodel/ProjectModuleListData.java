/*
 * Pairs a project's ProjectInfo with its list of ProjectModule entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectModuleListData {
	public List<ProjectModule> proProgressModuleList;
	public ProjectInfo project;
}
