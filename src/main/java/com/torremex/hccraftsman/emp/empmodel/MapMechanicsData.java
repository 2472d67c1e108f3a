/*
 * Like MapDeviceData, but with int tallies sum, on, off and warn, plus a MapInfo list.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class MapMechanicsData {

    /**
     * sum : 0
     * on : 0
     * off : 0
     * warn : 0
     * list : []
     */

    public int sum;
    public int on;
    public int off;
    public int warn;
    public List<MapInfo> list;



}
