/*
 * Envelope of an int code, a message and a PayStage payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PayStageModel {
	public int code;
	public PayStage data;
	public String msg;
}
