package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Nested holder mirroring JSON data.pageInfo.list, one ListBean per row. Every field is a String,
 * so callers must parse any numeric column, and any level may be null.
 */
public class AnalysisProjectEntity {
    public DataBean data;

    public static class DataBean {
        public PageInfoBean pageInfo;

        public static class PageInfoBean {
            public List<ListBean> list;

            public static class ListBean {
                public String name;
                public String workerLine;
                public String managerLine;
                public String workerZz;
                public String workerCj;
                public String managerZz;
                public String managerCj;
                public String id;
                public String getName() { return name; }
                public String getWorkerLine() { return workerLine; }
                public String getManagerLine() { return managerLine; }
                public String getWorkerZz() { return workerZz; }
                public String getWorkerCj() { return workerCj; }
                public String getManagerZz() { return managerZz; }
                public String getManagerCj() { return managerCj; }
                public String getId() { return id; }
            }
        }
    }
}
