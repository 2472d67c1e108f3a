/*
 * Envelope returning a single Transfer record as data. Fields missing from a reply are null unless
 * set.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TransferModel {
    /**
     * code : 0
     * data : {"materialobjectInfo":"发料报告单//物料对象信息","otherFile":"","conproArchive":"","wordTrade":""}
     * msg : 执行成功
     */
    public int code;
    public Transfer data;
    public String msg;
}
