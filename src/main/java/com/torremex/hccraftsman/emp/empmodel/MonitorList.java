/*
 * String-only record for one environmental sensor reading: noise, humidity, temperature, wind and
 * particulate values, most with a matching warning field, plus device, project and audit fields.
 * Every value is text, so any arithmetic on it needs parsing first.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MonitorList {
	public String noiseWarning;
	public String humidityWarning;
	public String windDirection;
	public String noise;
	public String delFlag;
	public String fineParticulateMatter;
	public String windSpeed;
	public String fineParticulateMatterWarning;
	public String temperatureWarning;
	public String temperature;
	public String projectName;
	public String type;
	public String createDate;
	public String windSpeedWarning;
	public String deviceName;
	public String respirableParticlesWarning;
	public String id;
	public String updateDate;
	public String createBy;
	public String humidity;
	public String projectId;
	public String deviceSn;
	public String respirableParticles;
	public String ip;
	public String updateBy;
}
