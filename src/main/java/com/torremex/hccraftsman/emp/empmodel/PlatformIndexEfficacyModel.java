/*
 * Envelope of an int code, a message and a PlatformIndexEfficacy payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PlatformIndexEfficacyModel {
	
	public int code;
	public String msg;
	public PlatformIndexEfficacy data;
}
