/*
 * Envelope of code, msg and a MyApplicationData that wraps the list.
 */
package com.torremex.hccraftsman.model;

public class MyApplicationModel {
    public int code;
    public String msg;
    public MyApplicationData data;
}
