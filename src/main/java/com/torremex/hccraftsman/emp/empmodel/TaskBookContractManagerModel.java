package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one TaskBookContractManagerData in data.
 */
public class TaskBookContractManagerModel {
    public int code;
    public String msg;
    public TaskBookContractManagerData data;
}
