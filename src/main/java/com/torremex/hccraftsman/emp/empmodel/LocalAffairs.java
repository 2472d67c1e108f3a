/*
 * Envelope of code, msg and one LocalAffairsCount; the sample has code 0 and msg "success".
 */
package com.torremex.hccraftsman.emp.empmodel;

// 地方关系计数
public class LocalAffairs {

    //{"msg":"success","code":0,"data":{"total":31,"ycl":1,"dqr":2,"wcl":0,"dzg":4,"wtg":7,"ywc":10,"clz":7}}

    public int code;
    public LocalAffairsCount data;
    public String msg;



}
