/*
 * Envelope of code, msg and one EnvironmentMonitor as data; the sample shows code 0 and a null
 * msg.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EnvironmentMonitorModel {

    /**
     * code : 0
     * data : {"total":"","onLine":"","offLine":"","warn":""}
     * msg : null
     */

    public int code;
    public EnvironmentMonitor data;
    public String msg;


}
