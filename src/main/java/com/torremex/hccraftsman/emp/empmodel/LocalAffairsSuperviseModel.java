/*
 * Envelope of code, msg and a LocalAffairsSuperviseData holding the item list.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class LocalAffairsSuperviseModel {

    /**
     * code : 0
     * msg : null
     */

    public int code;
    public LocalAffairsSuperviseData data;
    public String msg;


}
