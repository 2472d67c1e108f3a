/*
 * Envelope of an int code, a message and a list of ParticipatingUnit records.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ParticipatingUnitModel {
	public int code;
	public String msg;
	public List<ParticipatingUnit> data;
}
