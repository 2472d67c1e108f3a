package com.torremex.hccraftsman.model;

/**
 * Envelope whose officers sit at data.userList.
 */
public class SettlementOfficerModel {
    public int code;
    public SettlementOfficerData data;
    public String msg;
}
