/*
 * Envelope of code, msg and MapZhCountData; the sample has elevator onCnt 3 and warnCnt 1.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MapZhCountModel {

    /**
     * code : 0
     * data : {"tower":{"onCnt":2,"warnCnt":0,"offCnt":0},"elevator":{"onCnt":3,"warnCnt":1,"offCnt":0}}
     * msg : null
     */

    public int code;
    public MapZhCountData data;
    public String msg;


}
