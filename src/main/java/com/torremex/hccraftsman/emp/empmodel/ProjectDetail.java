/*
 * Project record with name, responsible people, involved units, build, area, type and work state
 * flags, description and address. Area rules arrive as ProjectAreaRule wrappers, and ptsJson is
 * kept as a plain string.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectDetail {
	public String projectName;
	public String chargeUserName;
	public String buildUnit;
	public String followUnit;
	public String supervisorUnit;
	public String buildFlag;
	public String areaFlag;
	public String typeFlag;
	public String workState;
	public String projectUnit;
	public String checkUnit;
	public String ptsJson;
	public List<ProjectAreaRule> areaRule;
	public String name;
	public String companyId;
	public String manager;
	public String chargeUser;
	public String supervisorUser;
	public String id;
	public String projectId;
	public String descrip;
	public String address;
}
