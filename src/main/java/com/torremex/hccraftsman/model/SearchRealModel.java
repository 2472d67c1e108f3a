package com.torremex.hccraftsman.model;

/**
 * Envelope whose worker rows sit two levels down, at data.pageInfo.list.
 */
public class SearchRealModel {
    public int code;
    public SearchRealData data;
    public String msg;
}
