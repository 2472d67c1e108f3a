/*
 * Envelope pairing an integer code and message with a list of AnalysisSafeManage records.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class AnalysisSafeManageListModel
{
	public int code;
	public String msg;
	public List<AnalysisSafeManage> data;
}
