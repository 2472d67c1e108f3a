package com.torremex.hccraftsman.emp.empmodel;

/**
 * 最近项目进度
 * */
public class NewProjectProgress {
	public String createUserName;//': '上报人',
	/**
	 * The trailing comments list the allowed values; areaFlag takes 1 or 2.
	 */
	public String areaFlag;//': '区域（区域1/区域2）',---1,2
	public String progress;//': 进度（百分比）,---1
	public String id;//': '',---1
	/**
	 * Per the comment, 1 means started, 2 topped out, 3 completed.
	 */
	public String typeFlag;//': '类型标识，1开工 2封顶 3竣工',
	public String engineering;//': '工程类型'
	public String engineeringTotal;//' : '工程总量'
	public String priceScale;//' : '价值比例'
	public String price;//' : '本期完成量/本期完成工作量（人民币万元）'
	public String investment;//' : '累计完成工作量
	public String month;
	/**
	 * Values follow the %.0f pattern with no decimals, e.g. 42.
	 */
	public String planProgress;//' : '累计完成工作量/计划进度（%.0f）
	public String engineeringCan;//' : '本期完成量',
	public String engineeringActual;//' : '实际完成量',
	public String engineeringPlan;//' : '计划完成量',
	public String projectId;//': '项目id',---1
	public String content;//': '本周施工概述',---1
	public String projectName;//': '项目名称',---1
	public String createDate;//': '上报时间',---1
	public String locationName;//': '施工位置',---1
}
