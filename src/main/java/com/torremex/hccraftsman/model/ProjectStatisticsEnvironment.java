/*
 * One device's environmental readings (noise, temperature, humidity, particulate matter and wind),
 * each with a matching warning field, plus device, project and record metadata. Every value is a
 * string, the readings included, so any numeric threshold check needs parsing first.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsEnvironment {
    public String id;
    public String type;
    public String deviceSn;
    public String deviceName;
    public String projectName;
    public String projectId;
    public String status;
    public String ip;
    public String noise;
    public String temperature;
    public String humidity;
    public String respirableParticles;
    public String fineParticulateMatter;
    public String windSpeed;
    public String windDirection;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String entId;
    public String fineParticulateMatterWarning;
    public String noiseWarning;
    public String respirableParticlesWarning;
    public String temperatureWarning;
    public String humidityWarning;
    public String windSpeedWarning;
}
