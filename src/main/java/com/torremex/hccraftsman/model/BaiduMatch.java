/*
 * Holds a single match score, stored as a String rather than a number.
 */
package com.torremex.hccraftsman.model;

/**
 * 百度人脸识别匹配分数
 */
public class BaiduMatch {

    public String score;
}
