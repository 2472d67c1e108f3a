package com.torremex.hccraftsman.model;

/**
 * Envelope holding a code, a message and the SearchData keyword list.
 */
public class SearchModel {
    public int code;
    public SearchData data;
    public String msg;
}
