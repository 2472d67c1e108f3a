/*
 * One day's attendance: morning and afternoon clock-in and clock-out times as text, each with its
 * own code. In the sample every punch has the code 00.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ZcjscKaoqin {
    /**
     * amIn : 2020-09-21 08:00:00
     * amOut : 2020-09-21 12:00:00
     * amInCode : 00
     * pmIn : 2020-09-21 13:00:00
     * pmOut : 2020-09-21 17:50:00
     * amOutCode : 00
     * pmInCode : 00
     * pmOutCode : 00
     */

    public String amIn;
    public String amOut;
    public String amInCode;
    public String pmIn;
    public String pmOut;
    public String amOutCode;
    public String pmInCode;
    public String pmOutCode;

}
