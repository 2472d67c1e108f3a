/*
 * Loose collection of display strings: content, money and time pairs, first and completion
 * entries, pay figures, contact fields, and a file path, image and doc. No method ties any of
 * these values together, so each field is set and read on its own.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CurrencyTitleFile {
    public String content;// 内容
    public String money;// 金额
    public String wctime;// 时间
    public String tjtime;// 提交时间
    public String path;
    public String img;
    public String name;
    public String text;// 名字
    public String time;// 时间
    public String firstMoney;
    public String firstTime;
    public String completeTime;
    public String completeMoney;
    public String songmoney;
    public String benci;
    public String listHeadName;//项目负责人
    public String listHeadPhone;
    public String workerPay;
    public String BasicPay;
    public String totalPay;
    public String nongm;
    public String doc;
    public String jiben;
    public String phone;
}
