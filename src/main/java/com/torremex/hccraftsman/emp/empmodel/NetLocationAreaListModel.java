/*
 * Envelope of an int code, a message and a NetLocation list; data starts null.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class NetLocationAreaListModel {
	public int code;
	public List<NetLocation> data;
	public String msg;
}
