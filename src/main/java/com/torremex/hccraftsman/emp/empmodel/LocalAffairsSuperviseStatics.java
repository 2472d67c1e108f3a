/*
 * Holds four tallies as strings; the sample has ycl "0", clz "1", dzg "4" and wcl "3".
 */
package com.torremex.hccraftsman.emp.empmodel;

public class LocalAffairsSuperviseStatics {

    /**
     * ycl : 0
     * clz : 1
     * dzg : 4
     * wcl : 3
     */

    public String ycl;
    public String clz;
    public String dzg;
    public String wcl;

}
