/*
 * Envelope of an int code, a message and a PersonalKaoqin payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PersonalKaoqinModel {
	public int code;
	public PersonalKaoqin data;
	public String msg;
}
