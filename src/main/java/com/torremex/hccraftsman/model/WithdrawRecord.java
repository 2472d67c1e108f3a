/*
 * Plain withdrawal record holding a description, date, amount and txnSn, all as text.
 */
package com.torremex.hccraftsman.model;

// 提现记录
public class WithdrawRecord {
    public String rdsc;
    public String createDate;
    public String amount;
    public String txnSn;

}
