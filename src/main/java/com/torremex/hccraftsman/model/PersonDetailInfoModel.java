package com.torremex.hccraftsman.model;

import java.util.List;

public class PersonDetailInfoModel {
    public DataBean data;

    public static class DataBean {

        public static class ListBeanX {
            public List<ListBean> list;

            /**
             * Every field is a string, including attendDay and money, so any totals need parsing
             * first. end_time keeps its underscore, so its getter is getEnd_time.
             */
            public static class ListBean {
                public String teamName;
                public String attendDay;
                public String workerTypeName;
                public String projectName;
                public String money;
                public String status;
                public String entryDate;
                public String end_time;
                public String getTeamName() { return teamName; }
                public String getAttendDay() { return attendDay; }
                public String getWorkerTypeName() { return workerTypeName; }
                public String getProjectName() { return projectName; }
                public String getMoney() { return money; }
                public String getStatus() { return status; }
                public String getEntryDate() { return entryDate; }
                public String getEnd_time() { return end_time; }
            }
        }
    }
}
