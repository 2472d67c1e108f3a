package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Both data and netRecruitList may be null, so check both before iterating.
 */
public class InvitationModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<NetRecruitListBean> netRecruitList;
        public List<NetRecruitListBean> getNetRecruitList() { return netRecruitList; }

        /**
         * Same name as HotWorkListModel's nested type but a distinct class. It adds facePhoto,
         * name, evaluateScore, collectDate and id, and lacks settleType, createDate and descrip.
         */
        public static class NetRecruitListBean {
            public String workerTypeName;
            public String salaryType;
            public String settleTypeName;
            public String salary;
            public String address;
            public String facePhoto;
            public String name;
            public String evaluateScore;
            public String collectDate;
            public String id;
            public String getWorkerTypeName() { return workerTypeName; }
            public String getSalaryType() { return salaryType; }
            public String getSettleTypeName() { return settleTypeName; }
            public String getSalary() { return salary; }
            public String getAddress() { return address; }
            public String getFacePhoto() { return facePhoto; }
            public String getName() { return name; }
            public String getEvaluateScore() { return evaluateScore; }
            public String getCollectDate() { return collectDate; }
            public String getId() { return id; }
        }
    }
}
