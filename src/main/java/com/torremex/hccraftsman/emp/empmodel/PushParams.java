package com.torremex.hccraftsman.emp.empmodel;

/**
 * Single-field holder for push parameters carried as one string.
 */
public class PushParams {
    public String params;
}
