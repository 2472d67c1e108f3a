/*
 * Aggregate device counts kept as strings, plus three DeviceCurrency lists for attendance, spray
 * and elevator devices.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class DeviceCurrencyData {

    public String totalCount;
    public String offlineCount;
    public String onlineCount;
    public String remindCount;
    public String warningCount;

    public List<DeviceCurrency> attendancelist;
    public List<DeviceCurrency> sprayList;
    public List<DeviceCurrency> elevatorList;
}
