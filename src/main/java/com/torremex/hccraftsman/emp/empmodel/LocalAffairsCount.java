/*
 * Holds a total and seven int tallies; in the sample the seven tallies sum to 31, the same as
 * total.
 */
package com.torremex.hccraftsman.emp.empmodel;

// 地方关系计数
public class LocalAffairsCount {

    //{"total":31,"ycl":1,"dqr":2,"wcl":0,"dzg":4,"wtg":7,"ywc":10,"clz":7}

    public int total;
    public int ycl;
    public int dqr;
    public int wcl;
    public int dzg;
    public int wtg;
    public int ywc;
    public int clz;


}
