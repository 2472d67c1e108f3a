package com.torremex.hccraftsman.emp.empmodel;

/**
 * One health registration record. All flags and dates arrive as strings.
 */
public class HealthRegister {

    /**
     * id : f6efcd391340483db8281692c9c978bd
     * liveAreaDetailDangerFlag : 1
     * className : 持有陕西健康宝绿色
     * deptName : 复工分钟公司
     * projectId : 62e46181030642268dbad3f3ac4fae41
     * projectName : 哦空间肚子
     * createDate : 2020-06-28 14:30:49
     * updateDate : 2020-06-28 14:39:20
     * createBy : 00979773c62d4479bab40659c17c40ca
     * updateBy : 00979773c62d4479bab40659c17c40ca
     * remark : null
     * delFlag : 0
     * entId : 08cde6b1d8dd4d6289e1e8c042f31be0
     * workMode : SA
     * stayWuHanFlag : 1
     * passWuHanFlag : 1
     * joinParty : 0
     * tripCondition : 咳嗽
     * otherState : 公期的日元
     * bodyState : 1
     * bodyStateStr : 基本康复,
     * familyState : 0
     * stayDate : 2020-09-07 23:02:55
     * backDate : 2020-09-29 23:03:00
     * touchDangerPeopleFlag : 1
     */

    public String id;
    /**
     * This field and the next few are absent from the sample payload, so they may be null.
     */
    public String name;
    public String phone;
    public String idCard;
    public String villageNamePhone;
    public String liveAreaDetail;
    /**
     * Flag text such as "1" or "0", compared as a string.
     */
    public String liveAreaDetailDangerFlag;
    public String className;
    public String deptName;
    public String projectId;
    public String projectName;
    public String checkName;
    public String createDate;
    public String updateDate;
    public String createBy;
    public String updateBy;
    public String remark;
    public String delFlag;
    public String entId;
    public String workMode;
    /**
     * String flag, "1" in the sample; compare with equals.
     */
    public String stayWuHanFlag;
    public String passWuHanFlag;
    public String joinParty;
    public String tripCondition;
    public String otherState;
    /**
     * Code text; bodyStateStr is its readable form.
     */
    public String bodyState;
    /**
     * The sample value "基本康复," ends with a comma, so trim before display.
     */
    public String bodyStateStr;
    public String familyState;
    /**
     * Date-time text in "yyyy-MM-dd HH:mm:ss" form.
     */
    public String stayDate;
    public String backDate;
    /**
     * String flag, like the other *Flag fields.
     */
    public String touchDangerPeopleFlag;


}
