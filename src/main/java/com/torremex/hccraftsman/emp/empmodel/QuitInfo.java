package com.torremex.hccraftsman.emp.empmodel;

/**
 * Record of a worker who quit, with identity, quit date and job details as strings.
 */
public class QuitInfo {
    public String id;
    public String name;
    public String idCard;
    public String quitDate;
    public String jobName;
    public String workerTypeName;
}
