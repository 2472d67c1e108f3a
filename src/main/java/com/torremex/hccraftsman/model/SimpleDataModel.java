package com.torremex.hccraftsman.model;

/**
 * Envelope with a plain string payload; code starts at -1 rather than 0, so an instance whose code
 * was never set reads as -1.
 */
public class SimpleDataModel {

    public int code = -1;
    public String data;
    public String msg;
}
