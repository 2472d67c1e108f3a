/*
 * One attendance entry: device, photo, clock time, location, project and id card strings. It has
 * both a status field and a state field, and only state has its codes listed in a comment.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DayKaoqin {
    public String sn;
    public String machineType;
    public String status;
    public String photoPath;
    public String id;
    public String clocktime;
    public String source;
    public String locationName;
    public String photoname;
    public String projectName;
    public String collect;//采集时间
    public String idcard;
    public String projectId;
    public String state;//考勤状态:100考勤/200采集/300离线/000 出勤
}
