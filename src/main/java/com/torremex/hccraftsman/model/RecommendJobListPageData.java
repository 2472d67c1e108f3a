/*
 * Wraps the page under pageInfo, so the list is reached as data.pageInfo.list from
 * RecommendJobListPageModel.
 */
package com.torremex.hccraftsman.model;

public class RecommendJobListPageData {
    public RecommendJobListPage pageInfo;
}
