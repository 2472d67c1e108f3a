package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * There is no code or msg here, and data is a bare list that may be null.
 */
public class BannerImgModel {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        public String picUrl;
        public String url;
        public String getPicUrl() { return picUrl; }
        public String getUrl() { return url; }
    }
}
