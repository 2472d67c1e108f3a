/*
 * Envelope returning a single TenderBaseAfter record as its data.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TenderBaseAfterModel {

    /**
     * code : 0
     * msg : 执行成功
     */

    public int code;
    public TenderBaseAfter data;
    public String msg;

}
