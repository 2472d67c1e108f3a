package com.torremex.hccraftsman.emp.empmodel;

/**
 * Project reference with an id, a name and a state string.
 */
public class SearchNameProject {
    public String id;
    public String name;
    public String state;
}
