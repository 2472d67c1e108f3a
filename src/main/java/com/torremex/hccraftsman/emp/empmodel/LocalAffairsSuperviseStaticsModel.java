/*
 * Envelope of code, msg and LocalAffairsSuperviseStatics; unlike LocalAffairsCount, these tallies
 * are strings, not ints.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class LocalAffairsSuperviseStaticsModel {

    /**
     * code : 0
     * data : {"ycl":"0","clz":"1","dzg":"4","wcl":"3"}
     * msg : null
     */

    public int code;
    public LocalAffairsSuperviseStatics data;
    public String msg;

}
