package com.torremex.hccraftsman.emp.empmodel;

/**
 * One notification message.
 */
public class IndexMessage {
    /**
     * id : 221237261692736
     * groupId : 2021157414112177
     * title : 标题
     * readFlag : 1
     * type : 1
     * path : /before/problem/problemList
     * createDate : 2019-12-25 16:27:59
     * msg :TEST
     */

    public String id;
    /**
     * Kept as a String so the long numeric id stays exact.
     */
    public String groupId;
    public String title;
    /**
     * Read state as string text, "1" in the sample.
     */
    public String readFlag;
    public String type;
    /**
     * An app route path such as "/before/problem/problemList".
     */
    public String path;
    public String createDate;
    public String msg;

}
