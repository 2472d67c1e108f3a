/*
 * Holds three tallies as strings, returnVisit, otherFile and monthCheck, all "0" in the sample.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class Maintenance {

    /**
     * returnVisit : 0
     * otherFile : 0
     * monthCheck : 0
     */

    public String returnVisit;
    public String otherFile;
    public String monthCheck;


}
