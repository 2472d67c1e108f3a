/*
 * Wraps one WithdrawRecordData payload with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

public class WithdrawRecordModel {
    public int code;
    public String msg;
    public WithdrawRecordData data;
}
