/*
 * Envelope whose data is a VisaMeetDetailData, with the record reached as data.proVisa.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class VisaMeetDetailModel {


    /**
     * code : 0
     * msg : 执行成功
     */

    public int code;
    public VisaMeetDetailData data;
    public String msg;

}
