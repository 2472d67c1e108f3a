/*
 * Worker record combining personal, identity, recruitment, pay and attendance fields. Most values
 * are strings, while drawAmount, signType and classMinute are ints and isChecked is a boolean.
 */
package com.torremex.hccraftsman.model;

public class SettlementOfficer {
    public String id;
    public String wid;
    public String workTypeName;
    public String createDate;
    public String oldName;
    public String phone;
    public String team;
    public String facePhoto;
    public String headPhoto;
    public String sex;
    public String age;
    public String address;
    public String classId;
    public String className;
    public String grantOrg;
    public String cultureLevelType;
    public String politicsType;
    public String nation;
    public String score;
    public String confirmFlag;
    public String idcard;
    public String workYears;
    public String oldIdcard;
    public String bankNo;
    public String contract;
    public String recruitTitle;
    public String selectTime;
    public String actualPay;
    public String paidPay;
    public String workerName;
    public String recruitFlag;
    public String signPhoto;
    public String jobType;
    public String recruitId;
    public String workTypeId;
    public String cityId;
    public String gpsPoint;
    public String status;
    public String workerType;
    public String name;
    public String mobile;
    /**
     * An int, so it holds whole amounts only, unlike actualPay and paidPay, which are strings.
     */
    public int drawAmount;
    public String userId;
    public String projectId;
    public String entered;
    public int signType;  //1扫脸，2扫码，3手动签到
    public String attendStartDate;//加入通用项目的开始时间
    public String attendEndDate; //加入通用项目的结束时间

    /**
     * Defaults to false and lives only on this object, so replacing a list with new instances
     * clears every selection.
     */
    public boolean isChecked; //自己定义的选中标记
    public int classMinute;
}
