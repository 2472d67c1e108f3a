package com.torremex.hccraftsman.emp.empmodel;

/**
 * Settlement file references for first and final accounts plus other files, all as strings.
 */
public class Settlement {
    public String firstAccountinfo;
    public String finalAccountinfo;
    public String otherFile;
}
