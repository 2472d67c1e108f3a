package com.torremex.hccraftsman.model;

public class PayModel {
    public int code;
    public String msg;
    public DataBean data;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Typed as Object, so callers must check its runtime type before casting.
         */
        public Object appPayRequest;
        public String tradeNo;
        public Object getAppPayRequest() { return appPayRequest; }
        public String getTradeNo() { return tradeNo; }
    }
}
