package com.torremex.hccraftsman.model;

public class PmModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * The readings are Strings, not numbers. Comparing an average with its maximum needs parsing,
     * since text order puts "9" after "10".
     */
    public static class DataBean {
        public String averageFineParticles;
        public String averageInhalableParticulate;
        public String maxFineParticles;
        public String maxInhalableParticulate;
        public String getAverageFineParticles() { return averageFineParticles; }
        public String getAverageInhalableParticulate() { return averageInhalableParticulate; }
        public String getMaxFineParticles() { return maxFineParticles; }
        public String getMaxInhalableParticulate() { return maxInhalableParticulate; }
    }
}
