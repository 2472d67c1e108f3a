package com.torremex.hccraftsman.model;

import java.util.List;

public class CarListModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        /**
         * select is the only mutable field. Setting it affects nothing else in this object.
         */
        public boolean select;
        public String userId;
        /**
         * number, ownerName, ownerPhone and passNumber match AuJobDetailModel's fields.
         */
        public String number;
        public String ownerName;
        public String ownerPhone;
        public String passNumber;
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public String getUserId() { return userId; }
        public String getNumber() { return number; }
        public String getOwnerName() { return ownerName; }
        public String getOwnerPhone() { return ownerPhone; }
        public String getPassNumber() { return passNumber; }
    }
}
