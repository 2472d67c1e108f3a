/*
 * Envelope pairing an integer code and message with a list of AnalysisProject records.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * @desc 项目分析
 * @see AnalysisProject
 *
 * **/
public class AnalysisProjectListModel
{
	public int code;
	public String msg;
	public List<AnalysisProject> data;
}
