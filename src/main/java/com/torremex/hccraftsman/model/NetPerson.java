/*
 * One person record, used alone in NetPersonData.worker and in lists through NetPersonListPage. It
 * is held as public fields with no logic.
 */
package com.torremex.hccraftsman.model;

public class NetPerson {
    /**
     * id : 154cbfc2e31f5b8acf128f897c1c86d3
     * sex : 1
     * age : 20
     * cityId : 2
     * workTypeName :
     * team : 0
     * gpsPoint : [126.522,50]
     * recruitFlag : 0
     * inviteFlag : 0
     */

    public String id;
    public String userId;
    public String name;
    public String phone;
    public String sex;
    public String age;
    public String cityId;
    public String address;
    public String workTypeName;//工种名称
    public String team;//未签约 已签约 已解约 0、1、2
    /**
     * Kept as one string; the sample holds a bracketed pair such as [126.522,50], so code reading
     * it must split out the two numbers.
     */
    public String gpsPoint;
    public String recruitFlag;
    public String inviteFlag;

    public String idcard;
    public String facePhoto;
    public String drawAmount;
    public String paidPay;
    public String classMinute;
    public String score;
    public String bankNo;
    public String headPhoto;
    public String workId;
    public String grantOrg;

    public String idcardPhoto;
    public String idcardBackPhoto;
    public String idcardStartDate;
    public String idcardEndDate;
    public String second;
    public String follow;
    public String jobType;
    public String handPhoto;
    public String updateFace;//是否人脸识别扫描(1是 0不是) 限制工人冲刷签到文字提升
    /**
     * Distinct from NetPersonData.auditStatus, which sits beside worker rather than inside it.
     */
    public String auditStatus;//是否认证（100，未提交；101，未审核；200，未通过；201，通过）workerUser 里面
    public String workTypeId;//jobTypeId
    public String vaccine;
    /**
     * The only boolean field; it defaults to false when unset, unlike the String vaccine beside
     * it, which defaults to null.
     */
    public boolean vaccineStatus;
}
