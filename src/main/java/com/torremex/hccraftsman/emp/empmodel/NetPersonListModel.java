/*
 * Envelope of code, message and a NetPerson list that starts empty, not null.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.ArrayList;
import java.util.List;

public class NetPersonListModel {
	public int code;
	public List<NetPerson> data = new ArrayList<>();
	public String msg;
}
