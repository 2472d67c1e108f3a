package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds one page's list of SearchReal rows.
 */
public class SearchRealInfo {
    public List<SearchReal> list;
}
