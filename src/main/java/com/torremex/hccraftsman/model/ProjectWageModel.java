package com.torremex.hccraftsman.model;

import java.util.List;

public class ProjectWageModel {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public List<ListBean> list;
        public SysSuperviseBean sysSupervise;
        public List<ListBean> getList() { return list; }
        public SysSuperviseBean getSysSupervise() { return sysSupervise; }

        public static class ListBean {
            public String id;
            public String date;
            public String workerSum;
            public String teamSum;
            /**
             * money is a double, while the supervise figures are Strings. Double sums can show
             * rounding: 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double money;
            public String getId() { return id; }
            public String getDate() { return date; }
            public String getWorkerSum() { return workerSum; }
            public String getTeamSum() { return teamSum; }
            public double getMoney() { return money; }
        }

        /**
         * balance, count and transferOutAmount are Strings, so parse them before comparing or
         * adding.
         */
        public static class SysSuperviseBean {
            public String balance;
            public String count;
            public String transferOutAmount;
            public String getBalance() { return balance; }
            public String getCount() { return count; }
            public String getTransferOutAmount() { return transferOutAmount; }
        }
    }
}
