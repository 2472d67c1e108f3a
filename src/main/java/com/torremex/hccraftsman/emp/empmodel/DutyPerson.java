/*
 * One duty person entry with names, a nested DutyPersonJob position and a local checked flag.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DutyPerson {
    public String id;
    public String userId;
    public String mgName;
    public String name;
    public String userName;
    public String jobName;//职务，安全员或质量员
    public DutyPersonJob mgPosition;

    public boolean isChecked;//不传递
}
