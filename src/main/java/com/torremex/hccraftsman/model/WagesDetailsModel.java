/*
 * Wraps one WagesDetailsData payload with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

public class WagesDetailsModel {
    public int code;
    public String msg;
    public WagesDetailsData data;
}
