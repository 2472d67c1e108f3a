/*
 * Holds device tallies plus the MapInfo list for map markers, with the tallies kept as strings
 * under two sets of names.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class MapDeviceData {

    /**
     * sum : 2
     * on : 2
     * off : 0
     * warn : 0
     * list : [{"typeValue":"003","projectStatus":"1","projectName":" 010-是菲尔三分","name":"空气质量-00000000001539260495","id":"4f411572b7526c13","gpsPoint":"115.757617 40.328663","status":"01"},{"typeValue":"003","projectStatus":"1","projectName":"雄忻高铁","name":"空气质量-00000000011877188691","id":"cc915f6203a9bea6","gpsPoint":"115.757617 40.328663","status":"01"}]
     */

    public String cnt;
    public String onCnt;
    public String offCnt;
    public String warnCnt;
    public String sum;
    public String on;
    public String off;
    public String warn;
    public List<MapInfo> list;

}
