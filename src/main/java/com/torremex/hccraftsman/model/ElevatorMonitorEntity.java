package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * There is no msg field here.
 */
public class ElevatorMonitorEntity {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public List<ElevatorListBean> elevatorList;
        /**
         * The counts are strings and are not tied to elevatorList's size; nothing here makes them
         * agree.
         */
        public String offlineCount;
        public String onlineCount;
        public String warningCount;
        public List<ElevatorListBean> getElevatorList() { return elevatorList; }
        public String getOfflineCount() { return offlineCount; }
        public String getOnlineCount() { return onlineCount; }
        public String getWarningCount() { return warningCount; }

        public static class ElevatorListBean {
            public String deviceSn;
            /**
             * statusStr is text only; no numeric status is kept.
             */
            public String statusStr;
            public String liftingWeight;
            public String peopleNumber;
            public String height;
            public String getDeviceSn() { return deviceSn; }
            public String getStatusStr() { return statusStr; }
            public String getLiftingWeight() { return liftingWeight; }
            public String getPeopleNumber() { return peopleNumber; }
            public String getHeight() { return height; }
        }
    }
}
