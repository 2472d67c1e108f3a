package com.torremex.hccraftsman.emp.empmodel;

/**
 * One environmental reading from a site device. Every measurement arrives as a JSON string.
 */
public class Environmental {
    /**
     * id : 146122684459520
     * deviceSn : G2019080025
     * projectId : 14612035574415904
     * projectName : MSZ2-6楼及LNG管廊
     * windSpeed : 14.3
     * temperature : 32.0
     * humidity : 24.2
     * respirableParticles : 0.435
     * fineParticulateMatter : 0.547
     * noise : 60.4
     * windDirection : 0.0
     * type : 0
     * createDate : 2019-08-19 16:21:21
     * createBy : null
     * updateDate : null
     * updateBy : null
     * delFlag : 0
     * deviceName: G2116001126A10427
     */

    public String id;
    /**
     * Not present in the sample payload below, so it may stay null.
     */
    public String deviceName;
    public String deviceSn;
    public String projectId;
    public String projectName;
    /**
     * Decimal text such as "14.3"; parse before comparing or charting.
     */
    public String windSpeed;
    public String temperature;
    public String humidity;
    public String respirableParticles;
    public String fineParticulateMatter;
    public String noise;
    public String windDirection;
    public String type;
    /**
     * Text in "yyyy-MM-dd HH:mm:ss" form, as in the sample.
     */
    public String createDate;
    /**
     * These audit fields are null in the sample payload.
     */
    public String createBy;
    public String updateDate;
    public String updateBy;
    public String delFlag;

}
