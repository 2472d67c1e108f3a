package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds only data: there is no code, no msg and no getter. Callers read the list field directly,
 * and each row is read-only.
 */
public class TeamWagePersonModel {
    public List<DataBean> data;

    public static class DataBean {
        public String grantTime;
        public String name;
        public String attendance;
        public String account;
        public String money;
        public String remark;
        public String getGrantTime() { return grantTime; }
        public String getName() { return name; }
        public String getAttendance() { return attendance; }
        public String getAccount() { return account; }
        public String getMoney() { return money; }
        public String getRemark() { return remark; }
    }
}
