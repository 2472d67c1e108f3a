/*
 * Envelope of an int code, a message and a single NetPerson payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NetPersonModel {
	public int code;
	public NetPerson data;
	public String msg;
}
