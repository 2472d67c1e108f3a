package com.torremex.hccraftsman.model;

/**
 * data is null until assigned, and its getters return fields unchanged, so any of them may be
 * null.
 */
public class IdelDetailModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        /**
         * Every field, including createdDate, is a string, so dates must be parsed before any
         * comparison.
         */
        public String photo;
        public String phone;
        public String title;
        public String content;
        public String createdDate;
        public String creatUserSex;
        public String creatUserName;
        public String creatUserPhoto;
        public String getPhoto() { return photo; }
        public String getPhone() { return phone; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getCreatedDate() { return createdDate; }
        public String getCreatUserSex() { return creatUserSex; }
        public String getCreatUserName() { return creatUserName; }
        public String getCreatUserPhoto() { return creatUserPhoto; }
    }
}
