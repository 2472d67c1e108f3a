/*
 * Envelope of code, message and a NetLocation list that starts empty, not null.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.ArrayList;
import java.util.List;

public class NetLocationListModel {
	public int code;
	public List<NetLocation> data = new ArrayList<>();
	public String msg;
}
