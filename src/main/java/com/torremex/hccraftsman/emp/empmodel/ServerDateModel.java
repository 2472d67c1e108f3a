package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope whose data is a server date delivered as a plain string.
 */
public class ServerDateModel {
    public int code;
    public String msg;
    public String data;
}
