package com.torremex.hccraftsman.model;

/**
 * Plain version record whose fields are all public Strings, with no behavior.
 */
public class AppVersion {
    public String id;
    public String version;
    public String source;
    public String forceFlag;
    public String appSize;
    public String remarks;
    public String address;
}
