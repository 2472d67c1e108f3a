package com.torremex.hccraftsman.model;

/**
 * getData returns null until data is assigned, so check it before reading any evaluation field.
 */
public class HasEvaluation {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public String remark;
        /**
         * The score is held as text, not as a number.
         */
        public String score;
        public String userName;
        public String facePhoto;
        public String getRemark() { return remark; }
        public String getScore() { return score; }
        public String getUserName() { return userName; }
        public String getFacePhoto() { return facePhoto; }
    }
}
