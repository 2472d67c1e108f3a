/*
 * Envelope of an int code, a message and a PresentWorkerListData payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PresentWorkerListModel {
	public int code;
	public PresentWorkerListData data;
	public String msg;
}
