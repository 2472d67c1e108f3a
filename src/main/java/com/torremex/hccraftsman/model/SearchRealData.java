package com.torremex.hccraftsman.model;

/**
 * Wraps the page under pageInfo, so rows sit at data.pageInfo.list in SearchRealModel.
 */
public class SearchRealData {
    public SearchRealInfo pageInfo;
}
