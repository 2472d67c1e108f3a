/*
 * Project summary with licence, area, dates, type, construction unit, price, photo path and
 * address. remainingDay and period are ints that default to 0, while the dates and price stay
 * strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 项目
 * */
public class ProjectInfo {
	public String licenceDate;
	public String area;
	public int remainingDay;
	public String id;
	public String constructName;
	public String buildFlag;
	public String descrip;
	public int period;
	public String startDate;
	public String endDate;
	public String delFlag;
	public String projectType;
	public String projectTypeName;
	public String constructDept;
	public String constructPhone;
	public String price;
	public String photoPath;
	public String name;
	public String address;

	public String deptName;
	public String presentCount;
}
