package com.torremex.hccraftsman.adapter.expandablerecycleradapter.model;

/**
 * One dated record (clock time, place) of a person in the monthly statistics.
 */
public class Department {
    /**
     * This is the child row object kept in Company.mDepartments and shown under that person while
     * expanded.
     */
    public String type;
    public String clockTime;
    public String locationName;
}
