/*
 * Wraps a single DataMonitor under the field name project.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DataMonitorListData {

    public DataMonitor project;

}
