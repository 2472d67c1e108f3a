package com.torremex.hccraftsman.model;

/**
 * Amounts are Strings, so parse them before comparing.
 */
public class MyAccount {
    public String yf;//已发工资
    public String tx;//可提现金额
    public String ye;//余额
    public String rz;//认证状态
}
