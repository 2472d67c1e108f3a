package com.torremex.hccraftsman.emp.empmodel;

/**
 * Acceptance documents. The path fields are comma-joined lists with a trailing comma.
 */
public class empAccept {

    /**
     * brownInspecte : /image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/19/15952329190571595232919539.jpg,
     * plan : /image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/19/15952326966481595232696622.png,
     * otherFile :
     * civilDenfence : /image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/19/15952329228681595232922874.jpg,
     * prize :
     * completed :
     * fireAcceptance :
     */

    public String brownInspecte;
    public String plan;
    public String otherFile;
    /**
     * Spelled civilDenfence as it stands, to match the server key.
     */
    public String civilDenfence;
    public String prize;
    public String completed;
    public String fireAcceptance;

    /**
     * acceptanceReport : 验收报告
     * completionMap : 竣工图
     * completionRecord : 竣工记录
     * environmntProtect : 环境保护验收
     * rainWater : 雨水专项验收
     * subdivisionProject : 分部工程
     */

    public String acceptanceReport;
    public String completionMap;
    public String completionRecord;
    /**
     * Spelled environmntProtect as it stands.
     */
    public String environmntProtect;
    public String rainWater;
    public String subdivisionProject;

}
