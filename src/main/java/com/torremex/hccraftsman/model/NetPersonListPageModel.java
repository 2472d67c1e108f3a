/*
 * Envelope of code, msg and data; the people are at data.pageInfo.list.
 */
package com.torremex.hccraftsman.model;

public class NetPersonListPageModel{

    public int code;
    public String msg;
    public NetPersonListPageData data;
}
