/*
 * One status and its count, both held as text.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class empAnalysisCount {
    /**
     * cnt : 0
     * status : 1
     */
    public String cnt;
    public String status;
}
