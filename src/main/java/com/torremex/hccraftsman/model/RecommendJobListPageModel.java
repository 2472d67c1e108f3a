/*
 * Envelope whose job list sits two levels down, at data.pageInfo.list.
 */
package com.torremex.hccraftsman.model;

public class RecommendJobListPageModel {
    public int code;
    public RecommendJobListPageData data;
    public String msg;
}
