/*
 * Enterprise credit record: id, credit date, number, creator, license photo URL, name, score,
 * integrity hint count and credit code, all held as text.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseCardModel {

    public String id;
    public String creditDate;
    public String num;
    public String createBy;
    public String creditPhoto;         // 证照url地址
    public String name;
    public String score;               //信用评分
    public String zxCount;             //诚信提示
    public String creditCode;          //诚信代码
}
