package com.torremex.hccraftsman.model;

/**
 * A keyword with its id and two integer fields, count and sort.
 */
public class SearchValue {
    public String id;
    public String keyword;
    public int count;
    public int sort;
}
