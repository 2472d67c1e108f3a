package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one TaskBookData, whose list holds the TaskBook records.
 */
public class TaskBookModel {
    public int code;
    public String msg;
    public TaskBookData data;
}
