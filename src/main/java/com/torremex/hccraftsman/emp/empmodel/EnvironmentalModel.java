/*
 * Envelope whose data is a list of Environmental readings, with an integer code and a msg string
 * beside it.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class EnvironmentalModel {

    /**
     * code : 0
     * data : [{"id":"146122684459520","deviceSn":"G2019080025","projectId":"14612035574415904","projectName":"MSZ2-6楼及LNG管廊","windSpeed":"14.3","temperature":"32.0","humidity":"24.2","respirableParticles":"0.435","fineParticulateMatter":"0.547","noise":"60.4","windDirection":"0.0","type":"0","createDate":"2019-08-19 16:21:21","createBy":null,"updateDate":null,"updateBy":null,"delFlag":"0"}]
     * msg : null
     */

    public int code;
    /**
     * Every reading in an element stays a string, such as windSpeed "14.3" in the sample, so any
     * numeric use needs parsing first.
     */
    public List<Environmental> data;
    public String msg;


}
