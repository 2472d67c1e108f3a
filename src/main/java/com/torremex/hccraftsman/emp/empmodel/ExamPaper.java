package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * An exam paper with its questions. Counts and times are strings, while type and flag are ints.
 */
public class ExamPaper {


    /**
     * id : 90fcce7f9fc8469696595ca833ff0310
     * name : 安全旗测试
     * startTime : 2017-09-28 00:00:00
     * endTime : 2017-09-18 00:00:00
     * num : 5
     * allNum : 5
     * createDate : 2017-09-28 10:10:00
     * createBy : admin
     * updateDate : 2017-09-28 10:10:00
     * updateBy : admin
     * remarks : null
     * type : 0
     * flag : 0
     * questions : [{"id":"1df0613cc3f34ed98eac85185f2e0d8d","type":"0","name":"老虎有几条腿？","num":"0","createDate":"2017-09-28 14:41:04","createBy":"admin","remarks":"4条","pageType":4,"subtype":"1","answer":[]},{"id":"1df0613cc3f34ed98eac85185f2e0d9d","type":"0","name":"羊肉 错 对？？","num":"0","createDate":"2017-09-28 14:41:04","createBy":"admin","remarks":"对","pageType":4,"subtype":"2","answer":[]},{"id":"1df0613cc3f34ed98eac85185f2e0d7d","type":"0","name":"老虎 属于？？","num":"0","createDate":"2017-09-28 14:41:04","createBy":"admin","remarks":"哺乳动物","pageType":4,"subtype":"3","answer":[]},{"id":"1df0613cc3f34ed98eac85185f2e0dad","type":"0","name":"母鸡 在上 公鸡 还是 母鸡 在上？","num":"0","createDate":"2017-09-28 14:41:04","createBy":"admin","remarks":"个个都在上","pageType":4,"subtype":"4","answer":[]},{"id":"1df0613cc3f34ed98eac85185f2e0dbd","type":"0","name":"水牛能爬树吗？","num":"0","createDate":"2017-09-28 14:41:04","createBy":"admin","remarks":"能","pageType":4,"subtype":"5","answer":[]}]
     */

    public String id;
    public String name;
    /**
     * Time text in "yyyy-MM-dd HH:mm:ss" form; no ordering against endTime is enforced here.
     */
    public String startTime;
    public String endTime;
    /**
     * Numeric text, for example "5" in the sample, alongside allNum "5".
     */
    public String num;
    public String allNum;
    public String createDate;
    public String createBy;
    public String updateDate;
    public String updateBy;
    /**
     * Null in the sample payload.
     */
    public String remarks;
    /**
     * Primitive fields default to 0 when the key is missing from the JSON.
     */
    public int type;
    public int flag;
    /**
     * Each question carries its own subtype and an answer list that may be empty.
     */
    public List<PaperQuestion> questions;

}
