/*
 * One attendance clock record: clock time, device type and serial, project, location, photo
 * details, state and source, all stored as text.
 */
package com.torremex.hccraftsman.model;

public class DayKaoqin {

    public String clocktime;
    public String machineType;
    public String projectName;
    public String sn;
    public String id;
    public String photoname;
    public String photoPath;
    public String collect;
    public String state;
    public String idcard;
    public String locationName;
    public String projectId;
    public String source;
}
