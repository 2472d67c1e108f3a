/*
 * Per-enterprise efficacy entry made of four score strings, each paired with a formula string,
 * plus rank, enterprise id, city total and several count fields.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 公示企业
 */
public class PlatformIndexEfficacy {
	
	/**
	 * 外链接
	 */
	public String chargeUserZongHeScoreFormula;
	public String proVisaScoreFormula;
	public String jiShuXunChaScoreFormula;
	public String projectManageZongHeScoreFormula;

	/**
	 * 返回序号
	 */
	public int sort;
	public String entId;
	/**
	 * 城市企业总数
	 */
	public int total;
	
	public String chargeUserZongHeScore;
	public String proVisaScore;
	public String jiShuXunChaScore;
	public String projectManageZongHeScore;
	
	/**
	 * These counts are strings, unlike sort and total, which are ints that default to 0.
	 */
	public String overtimeHasTotalCount;
	public String overtimeNotTotalCount;
	public String backTotalCount;
	public String projectCount;
	
}
