/*
 * Holds tower and elevator tallies, both using the same MapZhCount type.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MapZhCountData {

    /**
     * tower : {"onCnt":2,"warnCnt":0,"offCnt":0}
     * elevator : {"onCnt":3,"warnCnt":1,"offCnt":0}
     */

    public MapZhCount tower;
    public MapZhCount elevator;

}
