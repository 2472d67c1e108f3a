/*
 * Envelope of code, msg and a single MyAccount object as data.
 */
package com.torremex.hccraftsman.model;

public class MyAccountModel {
    public int code;
    public String msg;
    public MyAccount data;
}
