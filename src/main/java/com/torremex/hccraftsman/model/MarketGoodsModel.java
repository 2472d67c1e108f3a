package com.torremex.hccraftsman.model;

import java.util.List;

public class MarketGoodsModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<ListBean> list;
        /**
         * size is a separate int, not derived from list, so nothing here keeps it equal to
         * list.size().
         */
        public int size;
        public List<ListBean> getList() { return list; }
        public int getSize() { return size; }

        /**
         * Only stock and id have getters; name, price and masterPic are read directly.
         */
        public static class ListBean {
            public int stock;
            public String id;
            public String name;
            public int price;
            public String masterPic;
            public int getStock() { return stock; }
            public String getId() { return id; }
        }
    }
}
