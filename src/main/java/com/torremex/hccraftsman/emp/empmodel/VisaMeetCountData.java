/*
 * Counts for the visa meeting tabs, held as int fields that stay 0 when not set.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class VisaMeetCountData {
    /**
     * waitHandleCount : 2
     * allCount : 6
     * hasHandleCount : 3
     * shangHuiCount : 0
     */

    public int waitHandleCount;
    public int allCount;
    public int hasHandleCount;
    public int shangHuiCount;

}
