package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response wrapper for maintenance counts.
 */
public class MaintenanceModel {

    /**
     * code : 0
     * data : {"returnVisit":"0","otherFile":"0","monthCheck":"0"}
     * msg : null
     */

    public int code;
    /**
     * Null when the server omits data.
     */
    public Maintenance data;
    public String msg;


}
