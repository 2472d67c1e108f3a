/*
 * Envelope of code, msg and MapMechanicsData; in the sample the list is empty and every tally is
 * zero.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MapMechanicsModel {

    /**
     * code : 0
     * data : {"sum":"0","on":"0","off":"0","warn":"0","list":[]}
     * msg : null
     */

    public int code;
    public MapMechanicsData data;
    public String msg;


}
