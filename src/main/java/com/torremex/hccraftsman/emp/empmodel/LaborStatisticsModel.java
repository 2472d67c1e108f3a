/*
 * Envelope of code, msg and LaborStatisticsData; the sample shows collectCnt "44", attendCnt "29"
 * and three attendStatics entries, with every number sent as a string.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class LaborStatisticsModel {

    /**
     * code : 0
     * data : {"collectCnt":"44","attendCnt":"29","attendStatics":[{"processStatus":"在建","processType":"-1","cnt":"0"},{"processStatus":"未开始","processType":"-1","cnt":"42"},{"processStatus":"完成","processType":"-1","cnt":"1"}],"lineCnt":"41","managerCnt":"3","collectMonthCnt":"23"}
     * msg : null
     */

    public int code;
    public LaborStatisticsData data;
    public String msg;


}
