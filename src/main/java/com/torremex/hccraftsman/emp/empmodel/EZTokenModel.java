/*
 * Code and message envelope around one EZToken payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EZTokenModel {

    public int code;
    public String msg;
    public EZToken data;
}
