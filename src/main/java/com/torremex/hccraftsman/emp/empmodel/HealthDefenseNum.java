/*
 * Holds today, total and not-normal tallies as strings, such as "10", "10" and "5".
 */
package com.torremex.hccraftsman.emp.empmodel;

public class HealthDefenseNum {

    /**
     * todayNum : 10
     * allNum : 10
     * notNormalNum : 5
     */

    public String todayNum;
    public String allNum;
    public String notNormalNum;

}
