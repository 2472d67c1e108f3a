/*
 * Carries the same seven String fields, with the same names, as AppVersion, and has no behavior.
 */
package com.torremex.hccraftsman.model;

/**
 * 广告页信息
 */
public class BannerModel {

    public String id;
    public String version;
    public String source;
    public String forceFlag;
    public String appSize;
    public String remarks;
    public String address;
}
