package com.torremex.hccraftsman.model;

/**
 * Envelope holding a code, a message and the SettlementWageData list.
 */
public class SettlementWageModel {
    public int code;
    public SettlementWageData data;
    public String msg;
}
