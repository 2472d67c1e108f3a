/*
 * Envelope whose data is a list of VisaEfficiency rows.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class VisaEfficiencyModel {

    /**
     * code : 0
     * msg : 执行成功
     */

    public int code;
    public String msg;
    public List<VisaEfficiency> data;

}
