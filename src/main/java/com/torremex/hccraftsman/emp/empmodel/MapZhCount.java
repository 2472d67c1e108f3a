/*
 * Holds on, warn and off counts as ints for one kind.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MapZhCount {

    /**
     * onCnt : 2
     * warnCnt : 0
     * offCnt : 0
     */

    public int onCnt;
    public int warnCnt;
    public int offCnt;


}
