/*
 * User account record holding login name and password, identity card, worker type, authority,
 * portrait and face photo, entry and departure times, and audit fields, all as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NetUser {
	public String workerId;
	public String groupId;
	public String authority;
	public String remarks;
	public String delFlag;
	public String departureTime;
	public String entryTime;
	public String userType;
	public String createDate;
	public String account;
	public String idCard;
	public String workerType;
	public String createBy;
	public String updateDate;
	public String password;
	public String id;
	public String portrait;
	public String isInitial;
	public String workerName;
	public String phone;
	public String updateBy;
	public String facePhoto;
	public String username;
}
