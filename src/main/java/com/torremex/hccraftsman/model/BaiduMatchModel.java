/*
 * List of match results plus an error code and message, both kept as Strings.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * 百度人脸识别匹配
 */
public class BaiduMatchModel {
    public List<BaiduMatch> result;
    public String error_code;
    public String error_msg;
}
