package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * age is a String here, unlike the int age in RealNameListModel.
 */
public class SelectPersonMutilModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        /**
         * check is the only field with a setter and starts false, so selection lives on each row.
         * Replacing the list drops every selection.
         */
        public static class ListBean {
            public boolean check;
            public String oddId;
            public String facePhoto;
            public String name;
            public String age;
            public String sex;
            public String idcard;
            public String phone;
            public String nativePlace;
            public String matchDate;
            public String score;
            public boolean isCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
            public String getOddId() { return oddId; }
            public String getFacePhoto() { return facePhoto; }
            public String getName() { return name; }
            public String getAge() { return age; }
            public String getSex() { return sex; }
            public String getIdcard() { return idcard; }
            public String getPhone() { return phone; }
            public String getNativePlace() { return nativePlace; }
            public String getMatchDate() { return matchDate; }
            public String getScore() { return score; }
        }
    }
}
