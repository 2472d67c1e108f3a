package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Unlike most sibling models this has no code or msg, and neither data nor netRecruitList has a
 * getter, so callers read the public fields.
 */
public class HotWorkListModel {
    public DataBean data;

    public static class DataBean {
        public List<NetRecruitListBean> netRecruitList;

        /**
         * This is a separate class from InvitationModel's NetRecruitListBean, so the two are not
         * interchangeable even where their fields overlap.
         */
        public static class NetRecruitListBean {
            public String workerTypeName;
            public String settleTypeName;
            public String salary;
            public String settleType;
            public String salaryType;
            public String address;
            public String createDate;
            public String descrip;
            public String getWorkerTypeName() { return workerTypeName; }
            public String getSettleTypeName() { return settleTypeName; }
            public String getSalary() { return salary; }
            public String getSettleType() { return settleType; }
            public String getSalaryType() { return salaryType; }
            public String getAddress() { return address; }
            public String getCreateDate() { return createDate; }
            public String getDescrip() { return descrip; }
        }
    }
}
