/*
 * Envelope of code, msg and the detail pair in LocalAffairsSuperviseDetailData.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class LocalAffairsSuperviseDetailModel {

    /**
     * code : 0
     * msg : null
     */

    public int code;
    public LocalAffairsSuperviseDetailData data;
    public String msg;


}
