package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response wrapper for a single message; data may be null.
 */
public class IndexMessageDetailModel {

    /**
     * code : 0
     * data : null
     * msg : success
     */

    public int code;
    /**
     * Null in the sample payload.
     */
    public IndexMessage data;
    public String msg;


}
