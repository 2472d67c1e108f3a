package com.torremex.hccraftsman.model;

/**
 * Carries only msg; there is no code field to check.
 */
public class IsAouthModel {
    public String msg;
    public String getMsg() { return msg; }
}
