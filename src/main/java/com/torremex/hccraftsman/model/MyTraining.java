package com.torremex.hccraftsman.model;

/**
 * Counts are Strings. The sample's completeCnt of 45 exceeds totalCnt of 30, so the totals need
 * not add up.
 */
public class MyTraining {

    /**
     * totalCnt : 30
     * progressCnt : 22
     * completeCnt : 45
     * collectCnt : 41
     * score : 45
     */

    public String totalCnt;//总计
    public String progressCnt;//进展视频
    public String completeCnt;//已完成视频
    public String collectCnt;//视频收藏
    public String score;//平均分
}
