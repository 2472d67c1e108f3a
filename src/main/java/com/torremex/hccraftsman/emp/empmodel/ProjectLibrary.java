/*
 * Person entry in a project library: identity card fields with p-prefixed names, phone, role, type
 * and status, team and worker type, bank number, face photo and ID image data, a GPS point and
 * audit fields, all strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectLibrary {
	public String pendDate;
	public String pgender;
	public String idCard;
	public String phone;
	public String id;
	public String pbirth;
	public String roleName;
	public String pnation;
	public String name;
	public String paddr;
	public String type;
	public String status;
	public String updateDate;
	public String createBy;
	public String teamOrJob;
	public String typeName;
	public String facePhoto;
	public String gpsPoint;
	public String userId;
	public String pstartDdate;
	public String updateBy;
	public String bankNo;
	public String pissuing;
	public String createDate;
	public String teamType;
	public String puploadFile;
	public String pidImgdata;
	public String workerType;
	public String teamName;
	public String workerTypeName;
}
