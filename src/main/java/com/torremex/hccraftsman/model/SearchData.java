package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds the keyword entries, each a SearchValue with its count and sort values.
 */
public class SearchData {
    public List<SearchValue> projectKeywordList;
}
