package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Envelope whose data is the list of SettlementDetail rows itself, with no wrapper object.
 */
public class SettlementDetailModel {
    public int code;
    public String msg;
    public List<SettlementDetail> data;
}
