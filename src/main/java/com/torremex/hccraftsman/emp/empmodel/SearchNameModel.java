package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Response envelope whose data is a list of SearchNameEntity results.
 */
public class SearchNameModel {
    public int code;
    public String msg;
    public List<SearchNameEntity> data;
}
