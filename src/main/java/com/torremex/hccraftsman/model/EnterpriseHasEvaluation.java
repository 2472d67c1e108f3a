package com.torremex.hccraftsman.model;

import java.util.List;

public class EnterpriseHasEvaluation {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * score, day and actualPay are strings, not numbers.
     */
    public static class DataBean {
        public String userName;
        public String day;
        public String actualPay;
        /**
         * tags is a single string, not a list.
         */
        public String tags;
        public String facePhoto;
        public String score;
        public String remark;
        public String getUserName() { return userName; }
        public String getDay() { return day; }
        public String getActualPay() { return actualPay; }
        public String getTags() { return tags; }
        public String getFacePhoto() { return facePhoto; }
        public String getScore() { return score; }
        public String getRemark() { return remark; }
    }
}
