package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds only data: there is no code, no msg and no getter.
 */
public class ProjectWageDetailModel {
    public List<DataBean> data;

    public static class DataBean {
        public String team_name;
        public String team_num;
        public String workerSum;
        public String money;
        public String getTeam_name() { return team_name; }
        public String getTeam_num() { return team_num; }
        public String getWorkerSum() { return workerSum; }
        public String getMoney() { return money; }
    }
}
