/*
 * Response envelope whose data is a list of CardInfo records rather than a single record.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class CardInfoModel {
    public int code;
    public String msg;
    public List<CardInfo> data;
}
