/*
 * Envelope of code, msg and a single HealthRegister record in data.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class HealthRegisterModel {

    /**
     * code : 0
     * msg : null
     */

    public int code;
    public HealthRegister data;
    public String msg;


}
