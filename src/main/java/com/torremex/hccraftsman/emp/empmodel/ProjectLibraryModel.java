/*
 * Envelope of an int code, a message and a ProjectLibraryData payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectLibraryModel {
	public int code;
	public ProjectLibraryData data;
	public String msg;
}
