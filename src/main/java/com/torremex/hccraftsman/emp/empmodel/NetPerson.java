/*
 * Worker record holding identity, contact, bank, team or job, worker type and GPS fields, all as
 * strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NetPerson {
	public String idcard;
	public String workerName;
	public String name;
	public String bankNo;
	public String teamType;
	public String jobName;
	public String userId;
	public String workerType;
	public String workerTypeName;
	public String id;
	public String phone;
	public String teamOrJob;
	public String gpsPoint;
	public String workerId;
}
