/*
 * Envelope of an int code, a message and a NetUserData payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NetUserModel {
	public int code;

	public NetUserData data;

	public String msg;
}
