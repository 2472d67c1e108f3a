/*
 * Groups attendPeople, nowPeople and realPeople, all held as strings rather than numbers.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsDetailRealName {
    public String attendPeople;
    public String nowPeople;
    public String realPeople;
}
