package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Only the nesting shape is declared here. ListBean has no fields.
 */
public class PersonnelDetailEntity {
    public DataBean data;

    public static class DataBean {

        public static class ListBeanX {
            public List<ListBean> list;

            public static class ListBean {
            }
        }
    }
}
