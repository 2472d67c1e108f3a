/*
 * One chart point: a day label such as "8月" and its integer count.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class HealthDefenseStat {

    /**
     * day : 8月
     * count : 15
     */

    public String day;
    public int count;


}
