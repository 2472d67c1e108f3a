/*
 * Envelope of an int code, a message and a list of ProjectDetail records.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectDetailListModel {
	public int code;
	public List<ProjectDetail> data;
	public String msg;
}
