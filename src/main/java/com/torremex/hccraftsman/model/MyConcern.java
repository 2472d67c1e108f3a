/*
 * One entry of MyConcernModel.data, held only as public String fields with no logic, so even
 * numeric-looking values such as age and score are text.
 */
package com.torremex.hccraftsman.model;

public class MyConcern {

    public String id;
    public String userId;
    public String name;
    public String phone;
    public String sex;
    public String age;
    public String cityId;
    public String headPhoto;  //头像
    public String address;
    public String workTypeName;
    public String workTypeId;
    public String team;
    public String gpsPoint;
    public String follow;
    public String second;
    public String facePhoto; //图片
    public String classMinute;
    public String score;//信用度
    public String idcard;
    public String jobType;//(0返岗 否则专场)
    public String paidPay; //已发工资  备注被邀约人
    public String bankNo;
    /**
     * A String here, while LookEnterpriseEvaluation and MyInvitation hold drawAmount as an int.
     */
    public String drawAmount;//可提现
    public String recruitFlag;//招人意向(0查看 1已意向)
    public String inviteFlag;//邀约(0待处理 1同意 2拒绝)

}
