/*
 * Envelope whose data is a list of TechnologyEfficiency rows. The sample shows one row with every
 * value quoted, which matches the String fields.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class TechnologyEfficiencyModel {

    /**
     * code : 0
     * data : [{"approvalMethod":"60","happenDate":"2020-07-31 17:34:36","id":"111","processDate":"2020-06-31 17:34:51","replyDate":"2020-08-03 17:35:04","reportUserName":"111","status":"1","title":"111"}]
     * msg : 执行成功
     */

    public int code;
    public String msg;
    public List<TechnologyEfficiency> data;

}
