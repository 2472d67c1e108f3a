/*
 * Holds a device serial, record id, project id and integer status, named after the sample record's
 * keys.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EnvironmentIndicate {

    /**
     * deviceSn : G2019080025
     * id : -6527376894763278735
     * projectId : 14612035574415904
     * type : 0
     * status : 1
     */

    public String deviceSn;
    public String id;
    public String projectId;
    public int status;

}
