/*
 * Holds total, on-line, off-line and warn tallies as strings, all empty in the sample.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EnvironmentMonitor {

    /**
     * total :
     * onLine :
     * offLine :
     * warn :
     */

    public String total;
    public String onLine;
    public String offLine;
    public String warn;


}
