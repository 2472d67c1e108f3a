/*
 * Envelope whose data is a list of empAnalysisMember entries. Each entry carries its own
 * userStatics list of per-status counts.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class empAnalysisMemberListModel {
    /**
     * code : 0
     * data : [{"id":"","name":"这家伙什么也没留下","status":"离场","buildFlag":"","typeFlag":"0","areaFlag":"0","userStatics":[{"cnt":"","status":"1"},{"cnt":"0","status":"0"}]}]
     * msg : 执行成功
     */

    public int code;
    public String msg;
    public List<empAnalysisMember> data;
}
