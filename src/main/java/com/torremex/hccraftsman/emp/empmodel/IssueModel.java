/*
 * Envelope whose data is a list of IssueEntity records; in the sample both records have isExecute
 * "0" and a null resultDate.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class IssueModel {

    /*
     * { "code":0,"msg":null,
     * "data":[
     * {"isExecute":"0","createDate":"2019-12-10 12:12:00","sn":"重庆区","idCard":"缺省地址","resultDate":null},
     * {"isExecute":"0","createDate":"2019-12-10 12:12:10","sn":"号线","idCard":"拒绝的","resultDate":null}
     * ]
     * }
     * */

    public int code;
    public String msg;
    public List<IssueEntity> data;



}
