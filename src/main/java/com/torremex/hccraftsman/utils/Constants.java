package com.torremex.hccraftsman.utils;

public class Constants {
    public static final String CRASHKEY = "YOUR_BUGLY_APP_ID";
    public static final String NET_REQUEST_TXT = "加载中...";
    public static final String LOGIN_TXT = "请稍候...";
    public static final String RECOGNISEING_TXT = "识别中...";
    /** Hefei, the default city of the location screens. */
    public static final String DEFAULT_LONGITUDE = "117.283042";
    public static final String DEFAULT_LATITUDE = "31.86119";
    /** Preference keys of the unfinished card and post drafts. */
    public static final String PERSONCARD = "HCGJ_PERSON_CARD_ID";
    public static final String TEAMCARD = "HCGJ_TEAM_CARD_ID";
    public static final String JOBSP = "HCGJ_JOB_POST_ID";
}
