/*
 * Code and message envelope whose payload is a bare int, zero by default.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DataModel {
    public int code;
    public String msg;
    public int data;
}
