/*
 * Envelope whose data lists WaitMatter to-do items. In the sample, an item names its business
 * table and a process type. It also carries a relative url whose query parameters hold the record
 * id and process type.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class WaitMatterListPageModel {
    /**
     * code : 0
     * data : [{"id":"","type":"评审","shangHuiFlag":"","businessId":"","businessTable":"pro_visa","dutyId":"","processType":"提出人","desc":"同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇同态复仇1303","url":"/m/emp/empVisaMeet?id=1303&processType=1&flag=waitRead","readFlag":"","userName":"","createBy":"","createDate":"2020-09-15 11:00:23","updateBy":"","updateDate":"","delFlag":""}]
     * msg : 执行成功
     */

    public int code;
    public String msg;
    public List<WaitMatter> data;


}
