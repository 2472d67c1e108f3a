/*
 * Pairs one DustMonitor reading with a DustMonitorProject; both stay null until they are set.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DustMonitorData {

    public DustMonitor dust;
    public DustMonitorProject project;

}
