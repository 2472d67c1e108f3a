/*
 * Holds four message and warning tallies as strings, all "0" in the sample.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MessageCount {

    /**
     * noticeCount : 0
     * waitHandleCount : 0
     * mechanicsWarn : 0
     * dustWarn : 0
     */

    public String noticeCount;
    public String waitHandleCount;
    public String mechanicsWarn;
    public String dustWarn;

}
