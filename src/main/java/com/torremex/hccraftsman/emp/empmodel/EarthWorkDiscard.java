/*
 * Drop-side details: time, project, number, start and end times, and the build, supervisor and
 * construct departments, all as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EarthWorkDiscard {

    public String dropTime;

    public String dropProject;
    public String dropNum;
    public String dropStartTime;
    public String dropEndTime;
    
    public String dropBuildDept;
    public String dropSupervisorDept;
    public String dropConstructDept;

}
