package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Snapshot of tower monitoring. No field is initialized, so anything left unset stays null, and
 * code stays 0.
 */
public class TowerMonitorEntity {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public List<AlarmListBean> alarmList;
        public List<TowerListBean> towerList;
        /**
         * Counts and the update time are strings, so parse them before comparing or adding.
         */
        public String offlineCount;
        public String onlineCount;
        public String warningCount;
        public String updateDate;
        public List<AlarmListBean> getAlarmList() { return alarmList; }
        public List<TowerListBean> getTowerList() { return towerList; }
        public String getOfflineCount() { return offlineCount; }
        public String getOnlineCount() { return onlineCount; }
        public String getWarningCount() { return warningCount; }
        public String getUpdateDate() { return updateDate; }

        public static class AlarmListBean {
            public String deviceId;
            public String updateDate;
            public String statusStr;
            public String getDeviceId() { return deviceId; }
            public String getUpdateDate() { return updateDate; }
            public String getStatusStr() { return statusStr; }
        }

        /**
         * weight, amplitude and tilt are kept as the text received, with no unit applied here.
         */
        public static class TowerListBean {
            public String id;
            public String nameAndSn;
            public String statusStr;
            public String weight;
            public String amplitude;
            public String tilt;
            public String getId() { return id; }
            public String getNameAndSn() { return nameAndSn; }
            public String getStatusStr() { return statusStr; }
            public String getWeight() { return weight; }
            public String getAmplitude() { return amplitude; }
            public String getTilt() { return tilt; }
        }
    }
}
