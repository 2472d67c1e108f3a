/*
 * Envelope with a code, a message and a list of ProjectStatisticsDetailAttence date-count entries.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class ProjectStatisticsDetailAttenceModel {
    public int code;
    public List<ProjectStatisticsDetailAttence> data;
    public String msg;
}
