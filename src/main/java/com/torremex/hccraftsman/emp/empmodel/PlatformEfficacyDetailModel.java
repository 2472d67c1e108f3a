/*
 * Envelope of an int code, a message and one PlatformIndexEfficacy record.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * 查看单个企业，详情
 */
public class PlatformEfficacyDetailModel {
	
	public int code;
	public String msg;
	public PlatformIndexEfficacy data;
}
