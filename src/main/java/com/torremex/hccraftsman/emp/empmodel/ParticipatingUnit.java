/*
 * Record of a participating unit: enterprise identity and licence fields, admin account fields,
 * branding such as logo and platform titles, status and end date. projectList is one string rather
 * than a list.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 参建单位
 */
public class ParticipatingUnit {
	
	public String id;
	
	public String createBy;
	public String createDate;
	public String updateBy;
	public String updateDate;
	
	public String onlySign;

	public String enterpriseName;

	public String businessLicense;
	public String businessLicenseImage;
	public String enterpriseType;
	public String creditCode;
	public String legalPerson;

	public String adminAccount;
	public String adminPassword;
	public String adminName;

	public String projectList;
	public String status;
	public String reamker;

	public String logo;
	public String platformType;
	public String platformName;
	public String realNameTitle;
	public String overviewTitle;
	public String delFlag;
	public String endDate;
}
