package com.torremex.hccraftsman.model;

import java.util.List;

public class TeamModel {
    public DataBean data;
    public int code;
    public String msg;
    public DataBean getData() { return data; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }

    /**
     * The rows sit at data.pageInfo.list, so each level must be null-checked before use.
     */
    public static class DataBean {
        public PageInfoBean pageInfo;
        public PageInfoBean getPageInfo() { return pageInfo; }

        public static class PageInfoBean {
            public List<ListBean> list;
            public List<ListBean> getList() { return list; }

            /**
             * teamScale is a String, so ranking teams by size needs parsing. teamLogo and
             * teamLittle stay null when unset.
             */
            public static class ListBean {
                public String id;
                public String teamScale;
                public String name;
                public String workerTypeName;
                public String teamLittle;
                public String teamLogo;
                public String getId() { return id; }
                public String getTeamScale() { return teamScale; }
                public String getName() { return name; }
                public String getWorkerTypeName() { return workerTypeName; }
                public String getTeamLittle() { return teamLittle; }
                public String getTeamLogo() { return teamLogo; }
            }
        }
    }
}
