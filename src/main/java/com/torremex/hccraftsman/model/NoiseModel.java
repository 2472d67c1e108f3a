package com.torremex.hccraftsman.model;

public class NoiseModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * All four readings are strings, and string order is not numeric: "9".compareTo("10") is
     * positive. Parse them before comparing.
     */
    public static class DataBean {
        public String averageNightNoise;
        public String averageLightNoise;
        public String maxNightNoise;
        public String maxLightNoise;
        public String getAverageNightNoise() { return averageNightNoise; }
        public String getAverageLightNoise() { return averageLightNoise; }
        public String getMaxNightNoise() { return maxNightNoise; }
        public String getMaxLightNoise() { return maxLightNoise; }
    }
}
