/*
 * Envelope of an int code, a message and a list of NetEnterprise records.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class NetEnterpriseListModel {
	public int code;
	public List<NetEnterprise> data;
	public String msg;
}
