/*
 * Project entry of six string fields, with id and projectId kept as separate values.
 */
package com.torremex.hccraftsman.model;

public class ProjectInfo {

    public String id;
    public String projectId;
    public String status;
    public String gpsPoint;
    public String name;
    public String projectName;

}
