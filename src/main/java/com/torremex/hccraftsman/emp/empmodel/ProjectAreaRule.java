/*
 * Wraps one area rule, kept as raw text in areaRule.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 无法解析，转为字符串
 */
public class ProjectAreaRule {
	public String areaRule;
}
