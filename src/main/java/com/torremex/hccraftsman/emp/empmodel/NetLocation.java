/*
 * Region entry with its own id, name, code, level and sort, plus the ids and names of its
 * province, city and area.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NetLocation {
	public String areaId;
	public String level;
	public String provinceName;
	public String id;
	public String provinceId;
	public String areaName;
	public String delFlag;
	public String sort;
	public String cityName;
	public String code;
	public String name;
	public String cityId;
}
