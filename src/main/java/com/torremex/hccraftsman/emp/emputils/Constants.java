package com.torremex.hccraftsman.emp.emputils;

/**
 * Progress message texts shown to the user while work runs.
 */
public class Constants {
    public static final String NET_REQUEST_TXT = "加载中...";
    public static final String LOADING_TXT = "正在加载...";
    public static final String LOGIN_TXT = "正在登录...";
    public static final String RECOGNISEING_TXT = "正在识别...";
}
