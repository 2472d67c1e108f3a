/*
 * Duty person option with an id, a name and an int sort position.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TrackDutyMan {


    /**
     * id : 1
     * name :
     * sort : 1
     */

    public String id;
    public String name;
    public int sort;

}
