package com.torremex.hccraftsman.model;

/**
 * Response envelope pairing an int code and message with a single AppVersion payload.
 */
public class AppVersionModel {
    public int code;
    public String msg;
    public AppVersion data;
}
