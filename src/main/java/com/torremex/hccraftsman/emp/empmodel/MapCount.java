/*
 * One status bucket: a cnt string, a status code and its display name.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MapCount {

    /**
     * cnt : 1
     * status : 04
     * statusName : 结束
     */

    public String cnt;
    public String status;
    public String statusName;


}
