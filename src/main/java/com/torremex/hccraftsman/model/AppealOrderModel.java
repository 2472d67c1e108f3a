package com.torremex.hccraftsman.model;

/**
 * One response: a status code, its payload and a message. code stays 0 when it is never set.
 */
public class AppealOrderModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * orderStatus is a String here, while OrderInfoBean.status is an int. They are separate
     * values.
     */
    public static class DataBean {
        public OrderInfoBean orderInfo;
        public String orderStatus;
        public OrderInfoBean getOrderInfo() { return orderInfo; }
        public String getOrderStatus() { return orderStatus; }

        public static class OrderInfoBean {
            /**
             * status defaults to 0 when unset.
             */
            public int status;
            public String id;
            public String name;
            public String sex;
            public String idcard;
            public String grantOrg;
            /**
             * All photo and date fields are plain strings; nothing here parses or checks them.
             */
            public String idcardPhoto;
            public String facePhoto;
            public String idcardBackPhoto;
            public String address;
            public String idcardStartDate;
            public String idcardEndDate;
            public String phone;
            public int getStatus() { return status; }
            public String getId() { return id; }
            public String getName() { return name; }
            public String getSex() { return sex; }
            public String getIdcard() { return idcard; }
            public String getGrantOrg() { return grantOrg; }
            public String getIdcardPhoto() { return idcardPhoto; }
            public String getFacePhoto() { return facePhoto; }
            public String getIdcardBackPhoto() { return idcardBackPhoto; }
            public String getAddress() { return address; }
            public String getIdcardStartDate() { return idcardStartDate; }
            public String getIdcardEndDate() { return idcardEndDate; }
            public String getPhone() { return phone; }
        }
    }
}
