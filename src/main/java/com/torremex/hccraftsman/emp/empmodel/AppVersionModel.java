/*
 * Envelope pairing an integer code and message with a single AppVersion record.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * @desc app
 */

public class AppVersionModel
{
	public int code;
	public String msg;
	public AppVersion data;

}
