/*
 * One row of a technology efficiency list, holding a title, reporter, status, approval method and
 * three date-times. All are text, as in the sample, so status is compared as a string.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TechnologyEfficiency {

    /**
     * id : 111
     * title : 111
     * happenDate : 2020-07-31 17:34:36
     * status : 1
     * processDate : 2020-06-31 17:34:51
     * reportUserName : 111
     * approvalMethod : 60
     * replyDate : 2020-08-03 17:35:04
     */

    public String id;
    public String title;
    public String happenDate;
    public String status;
    public String processDate;
    public String reportUserName;
    public String approvalMethod;
    public String replyDate;

}
