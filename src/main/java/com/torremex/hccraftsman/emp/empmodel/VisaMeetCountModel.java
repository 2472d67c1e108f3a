/*
 * Envelope for VisaMeetCountData. Its sample sends the counts as quoted text, although the fields
 * are int.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class VisaMeetCountModel {

    /**
     * code : 0
     * data : {"waitHandleCount":"2","allCount":"6","hasHandleCount":"3","shangHuiCount":"0"}
     * msg : 执行成功
     */

    public int code;
    public VisaMeetCountData data;
    public String msg;

}
