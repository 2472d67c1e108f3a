package com.torremex.hccraftsman.model;

public class PersonalKaoqinKeyModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * The counts are Strings, so a rate needs parsing first: attendCount "18" of allCount "22"
     * gives about 82%. Guard allCount "0" before dividing.
     */
    public static class DataBean {
        public String lackCard;
        public String beLate;
        public String absenteeism;
        public String leaveEarly;
        public String attendCount;
        public String allCount;
        public String getLackCard() { return lackCard; }
        public String getBeLate() { return beLate; }
        public String getAbsenteeism() { return absenteeism; }
        public String getLeaveEarly() { return leaveEarly; }
        public String getAttendCount() { return attendCount; }
        public String getAllCount() { return allCount; }
    }
}
