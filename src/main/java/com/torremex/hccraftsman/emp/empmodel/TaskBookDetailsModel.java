package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying a single TaskBook in data.
 */
public class TaskBookDetailsModel {
    public int code;
    public String msg;
    public TaskBook data;
}
