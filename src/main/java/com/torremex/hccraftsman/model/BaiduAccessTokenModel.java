/*
 * Holds an access token and its expiry, both kept as Strings.
 */
package com.torremex.hccraftsman.model;

/**
 * 百度人脸识别token
 */
public class BaiduAccessTokenModel {
    public String access_token;
    public String expires_in;
}
