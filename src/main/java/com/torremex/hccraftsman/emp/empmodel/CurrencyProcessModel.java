package com.torremex.hccraftsman.emp.empmodel;

/**
 * Plain name/path pair. Both fields are public and may be null.
 */
public class CurrencyProcessModel {
    public String path;
    public String name;
    public String getPath() { return path; }
    public String getName() { return name; }
}
