/*
 * One member's presence entry, with a userStatics list of MemberStatistics. In the sample one cnt
 * value is an empty string, so it must be checked before parsing.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class empAnalysisMember {
    /**
     * code : 0
     * data : [{"id":"","name":"这家伙什么也没留下","status":"离场","buildFlag":"","typeFlag":"0","areaFlag":"0","userStatics":[{"cnt":"","status":"1"},{"cnt":"0","status":"0"}]}]
     * msg : 执行成功
     */

    public String id;
    public String name;
    public String status; //0不在场、1在场
    public String buildFlag;
    public String typeFlag;
    public String areaFlag;
    public List<MemberStatistics> userStatics;

}
