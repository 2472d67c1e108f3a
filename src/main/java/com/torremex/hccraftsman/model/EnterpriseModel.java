package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * The field order (msg, data, code) differs from the other models but has no effect.
 */
public class EnterpriseModel {
    public String msg;
    public DataBean data;
    public int code;
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }
    public int getCode() { return code; }

    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        /**
         * Every field is a string, including recruitCnt, so parse it before counting or sorting.
         */
        public static class ListBean {
            public String id;
            public String recruitCnt;
            public String name;
            public String builingNatureName;
            public String entTypeName;
            public String userScaleName;
            /**
             * creditPhoto is kept as a string.
             */
            public String creditPhoto;
            public String getId() { return id; }
            public String getRecruitCnt() { return recruitCnt; }
            public String getName() { return name; }
            public String getBuilingNatureName() { return builingNatureName; }
            public String getEntTypeName() { return entTypeName; }
            public String getUserScaleName() { return userScaleName; }
            public String getCreditPhoto() { return creditPhoto; }
        }
    }
}
