/*
 * Summary of one project's scores and counts beside city-wide figures, all kept as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 安全文明
 */
public class ProjectEfficacyDutys {
	public String projectId;

	/**
	 * efficiency + 项目的管理人员 + 监理员。得到答题人数
	 */
	public String allefficiency;

	/**
	 * efficiency is one term of allefficiency. Both are strings, and this class does not compute
	 * that sum.
	 */
	public String efficiency;

	public String statisticsSecurityNum;

	public String statisticsQualityNum;
	public String securityNum;

	/**
	 * 城市项目，而非本项目序号
	 */
	public String ranking;
	public String qualityNum;
	public String score;
	public String projectNum;

	/**
	 * 城市项目文明，而非本项目文明分数
	 */
	public String statisticsWenmin;
	public String wmNum;
	public String actualCount;

	/**
	 * 业主单位等对项目的评价
	 * 当前项目：业主单位 参建单位 及其他单位对项目的评价
	 */
	public String lzDescriptive;

	/**
	 * 项目文明：【其他项名称：分数】
	 */
	public String zhDescriptive;
}
