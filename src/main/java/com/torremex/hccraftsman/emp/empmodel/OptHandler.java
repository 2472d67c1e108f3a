/*
 * Handler account record with login, identity, authority, entry and departure times and audit
 * fields. It keeps userName and username as two separate fields.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class OptHandler {
	public String id;
	public String account;
	public String authority;
	public String remarks;
	public String delFlag;
	public String departureTime;
	public String entryTime;
	public String password;
	public String phone;
	public String userName;
	public String idCard;
	public String createBy;
	public String createDate;
	public String userId;
	public String username;
	public String updateDate;
	public String updateBy;
}
