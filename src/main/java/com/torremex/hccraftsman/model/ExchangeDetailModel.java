package com.torremex.hccraftsman.model;

public class ExchangeDetailModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public String name;
        /**
         * price, freight and perLimit are ints and read 0 when they were never set.
         */
        public int price;
        public int freight;
        public int perLimit;
        public String masterPic;
        public String getName() { return name; }
        public int getPrice() { return price; }
        public int getFreight() { return freight; }
        public int getPerLimit() { return perLimit; }
        public String getMasterPic() { return masterPic; }
    }
}
