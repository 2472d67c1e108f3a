/*
 * Envelope of an int code, a message and a list of OptHandler records.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class OptHandlerListModel {
	public int code;
	public List<OptHandler> data;
	public String msg;
}
