package com.torremex.hccraftsman.model;

import java.util.List;

public class PersonDetailModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * Each entry pairs one workVO with its own proList, and either may be null.
     */
    public static class DataBean {
        public WorkVOBean workVO;
        public List<ProListBean> proList;
        public WorkVOBean getWorkVO() { return workVO; }
        public List<ProListBean> getProList() { return proList; }

        public static class WorkVOBean {
            /**
             * userId and id are kept as distinct fields.
             */
            public String userId;
            public String id;
            public String name;
            public String age;
            /**
             * Spelled facephoto here, unlike facePhoto in sibling models, so the getter is
             * getFacephoto.
             */
            public String facephoto;
            public String sex;
            public String idcard;
            public String getUserId() { return userId; }
            public String getId() { return id; }
            public String getName() { return name; }
            public String getAge() { return age; }
            public String getFacephoto() { return facephoto; }
            public String getSex() { return sex; }
            public String getIdcard() { return idcard; }
        }

        public static class ProListBean {
            public String name;
            public String status;
            public String getName() { return name; }
            public String getStatus() { return status; }
        }
    }
}
