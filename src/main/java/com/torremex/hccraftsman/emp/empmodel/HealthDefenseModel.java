/*
 * Envelope of code, msg and HealthDefenseData; in the sample num is an empty object, allStat
 * counts are 15 and 15, and notNormalStat counts are 0 and 0.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class HealthDefenseModel {

    /**
     * code : 0
     * data : {"num":{},"allStat":[{"day":"6月","count":15},{"day":"7月","count":15}],"notNormalStat":[{"day":"6月","count":0},{"day":"7月","count":0}]}
     * msg : null
     */

    public int code;
    public HealthDefenseData data;
    public String msg;


}
