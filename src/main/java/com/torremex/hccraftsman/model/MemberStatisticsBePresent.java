package com.torremex.hccraftsman.model;

/**
 * Per-type headcount row. number is a String, so parse it before summing.
 */
public class MemberStatisticsBePresent {
    /**
     * name : 泥工
     * number : 1
     * teamType : 2
     * workerTypeName : A类工种
     * workerTypeId : df0970bd9bfe4ecf801e5ce1ac5e5ac9
     */

    public String name;
    public String number;
    /**
     * Sample value 2 means the workers have entered the site.
     */
    public String teamType;//(0.未进场，2.已进场)
    public String workerTypeName;
    public String workerTypeId;
    public String jobId;//zhiweiId
    public String teamOrJob;
}
