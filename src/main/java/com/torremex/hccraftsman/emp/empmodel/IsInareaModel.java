package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Response wrapper. areaRule is a list of beans that each hold one areaRule string, and inStatus
 * is kept as raw text.
 */
public class IsInareaModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<AreaRuleBean> areaRule;
        public String inStatus;
        public List<AreaRuleBean> getAreaRule() { return areaRule; }
        public String getInStatus() { return inStatus; }

        public static class AreaRuleBean {
            public String areaRule;
            public String getAreaRule() { return areaRule; }
        }
    }
}
