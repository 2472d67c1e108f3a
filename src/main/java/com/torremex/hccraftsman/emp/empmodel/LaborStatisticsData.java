/*
 * Bundles several tallies kept as strings with attendStatics, a list that reuses the
 * QualityTrackingStatics type.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class LaborStatisticsData {

    /**
     * collectCnt : 44
     * attendCnt : 29
     * attendStatics : [{"processStatus":"在建","processType":"-1","cnt":"0"},{"processStatus":"未开始","processType":"-1","cnt":"42"},{"processStatus":"完成","processType":"-1","cnt":"1"}]
     * lineCnt : 41
     * managerCnt : 3
     * collectMonthCnt : 23
     */

    public String collectCnt;
    public String attendCnt;
    /**
     * Sample entries pair a processStatus label with a cnt string, such as cnt "42", and all have
     * processType "-1".
     */
    public List<QualityTrackingStatics> attendStatics;
    public String lineCnt;
    public String managerCnt;
    public String collectMonthCnt;


}
