package com.torremex.hccraftsman.model;

import java.util.List;
import java.io.Serializable;

/**
 * Paged result: the items sit at data.pageInfo.list, and any level may be null.
 */
public class WorkerPublicItemModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public PageInfoBean pageInfo;
        public PageInfoBean getPageInfo() { return pageInfo; }

        public static class PageInfoBean {
            public List<ListBean> list;
            public List<ListBean> getList() { return list; }

            /**
             * Serializable so an item can be put in a Bundle or Intent extra. That holds only
             * while every field, including the elements of proCarList, stays Serializable.
             */
            public static class ListBean implements Serializable {
                public List<ProCarListBean> proCarList;
                public String id;
                public String workerTypeName;
                public String workerType;
                public String recruitLabel;
                /**
                 * salary is a string here, not a double as in WorkerContractOrderModel.
                 */
                public String salary;
                public String settleTypeName;
                public String settleType;
                public String topFlag;
                public String descrip;
                public String locationName;
                public String gpsPoint;
                public String address;
                public String project;
                public String contacts;
                public String telephone;
                /**
                 * The three counts are strings, so parse them before any arithmetic.
                 */
                public String oddJobCount;
                public String signCnt;
                public String recruitCnt;
                public String proCarNumber;
                public List<ProCarListBean> getProCarList() { return proCarList; }
                public String getId() { return id; }
                public String getWorkerTypeName() { return workerTypeName; }
                public String getWorkerType() { return workerType; }
                public String getRecruitLabel() { return recruitLabel; }
                public String getSalary() { return salary; }
                public String getSettleTypeName() { return settleTypeName; }
                public String getSettleType() { return settleType; }
                public String getTopFlag() { return topFlag; }
                public String getDescrip() { return descrip; }
                public String getLocationName() { return locationName; }
                public String getGpsPoint() { return gpsPoint; }
                public String getAddress() { return address; }
                public String getProject() { return project; }
                public String getContacts() { return contacts; }
                public String getTelephone() { return telephone; }
                public String getOddJobCount() { return oddJobCount; }
                public String getSignCnt() { return signCnt; }
                public String getRecruitCnt() { return recruitCnt; }
                public String getProCarNumber() { return proCarNumber; }

                /**
                 * Must stay Serializable, since proCarList is serialized along with its ListBean.
                 */
                public static class ProCarListBean implements Serializable {
                    public String ownerName;
                    public String number;
                    public String ownerPhone;
                    public String passNumber;
                    public String id;
                    public String getOwnerName() { return ownerName; }
                    public String getNumber() { return number; }
                    public String getOwnerPhone() { return ownerPhone; }
                    public String getPassNumber() { return passNumber; }
                    public String getId() { return id; }
                }
            }
        }
    }
}
