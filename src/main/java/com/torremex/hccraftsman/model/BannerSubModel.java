package com.torremex.hccraftsman.model;

/**
 * Holds just one url string.
 */
public class BannerSubModel {
    public String url;
    public String getUrl() { return url; }
}
