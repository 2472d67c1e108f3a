/*
 * Per-device monitoring counts for offline, warning, total and remind, kept as strings next to the
 * state, type and names.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DataMonitorDevice {

    public String state;
    public String type;
    public String offlineCount;
    public String warningCount;
    public String totalCount;
    public String deviceName;
    public String deviceType;
    public String remindCount;//提醒总数

}
