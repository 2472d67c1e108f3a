/*
 * Envelope that uses a string result flag instead of an int code.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectEfficacyModel {
	
	/**
	 * success error
	 */
	public String resultflag;
	public String msg;
	public ProjectEfficacyData result;
}
