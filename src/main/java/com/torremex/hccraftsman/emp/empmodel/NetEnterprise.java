/*
 * Enterprise record with its projects as ProjectDetail entries, plus registration, contact,
 * banking, qualification and flag fields, all stored as strings with no logic.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class NetEnterprise {
	public List<ProjectDetail> projectList;
	public String apprFlag;
	public String intro;
	public String corPhone;
	public String enterpriseName;
	public String creditCode;
	public String corporation;
	public String mobile;
	public String capital;
	public String address;
	public String id;
	public String entType;
	public String gpsPoint;
	public String aptitudePhoto;
	public String bankAccount;
	public String aptitude;
	public String telephone;
	public String blackFlag;
	public String createDate;
	public String creditPhoto;
}
