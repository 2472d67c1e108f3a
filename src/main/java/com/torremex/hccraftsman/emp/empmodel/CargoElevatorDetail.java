/*
 * Holds one cargo elevator reading as public String fields: device and project identity, record
 * bookkeeping, live measurements and a status description for each measurement. Every value is
 * text, counts and measurements included, so callers must parse a value before doing arithmetic or
 * comparing it as a number.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CargoElevatorDetail {

    public String createBy;
    public String createDate;
    public String delFlag;
    public String deviceId;
    public String deviceIp;
    public String deviceSn;
    public String id;
    public String projectId;
    public String projectName;
    public String remarks;
    public String updateBy;
    public String updateDate;

    //名称
    public String name;
    //人数
    public String personNum;
    //前门防护门说明
    public String foreDoorStatus;
    //后门防护门说明
    public String behindDoorStatus;
    //前门防护门状态
    public String systemStatusForelockStatus;
    //后门防护门状态
    public String systemStatusBehindlockStatus;

    //震动
    public String tilt;
    /**
     * Tilt, weight and height each carry a separate Percent string next to the raw value; speed
     * has no percentage companion.
     */
    public String tiltPercent;
    //重量
    public String weight;
    public String weightPercent;
    //速度
    public String speed;
    //高度
    public String height;
    public String heightPercent;
    //速度状态描述
    public String systemStatusSpeed;
    //高度状态描述
    public String systemStatusHeight;
    //人数状态描述
    public String systemStatusNum;
    //震动状态描述
    public String systemStatusTilt;
    //重量状态描述
    public String systemStatusWeight;
    public String statusStr;

    //梯笼速度状态 110：正常速度状态，120：快速状态
    public String speedStatus;
    //门锁（前门/后门）状态010：报警，020：正常
    public String lockStatus;

}
