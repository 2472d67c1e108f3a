package com.torremex.hccraftsman.model;

import java.util.List;
import java.io.Serializable;

public class CardModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<NetMycardBean> netMycard;
        public List<NetMycardBean> getNetMycard() { return netMycard; }

        /**
         * Only this nested class is Serializable, so a single card can be put in a Bundle or
         * Intent while the outer classes cannot. All its fields are Strings, which serialize
         * directly.
         */
        public static class NetMycardBean implements Serializable {
            public String jobType;
            public String entered;
            public String paidPay;
            public String workerDegree;
            public String workTypeId;
            public String id;
            public String openType;
            public String workTypeName;
            public String payType;
            public String getJobType() { return jobType; }
            public String getEntered() { return entered; }
            public String getPaidPay() { return paidPay; }
            public String getWorkerDegree() { return workerDegree; }
            public String getWorkTypeId() { return workTypeId; }
            public String getId() { return id; }
            public String getOpenType() { return openType; }
            /**
             * openType is the only field with a setter, so a card can be changed after it is
             * received.
             */
            public void setOpenType(String openType) { this.openType = openType; }
            public String getWorkTypeName() { return workTypeName; }
            public String getPayType() { return payType; }
        }
    }
}
