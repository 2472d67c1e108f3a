/*
 * Holds one record's isExecute flag, creation date, sn, idCard and a resultDate that may be null.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class IssueEntity {

    /*
     * {
     * "isExecute":"0",
     * "createDate":"2019-12-10 12:09:46",
     * "resultDate":null
     * }
     * */

    public String isExecute;
    public String createDate;
    public String sn;
    public String idCard;
    public String resultDate;


}
