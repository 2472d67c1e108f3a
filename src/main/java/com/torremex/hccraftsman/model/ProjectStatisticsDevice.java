/*
 * Per-kind device counts kept as strings, so callers must parse them before any arithmetic.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsDevice {
    public String attendNum;
    public String dustNum;
    public String cameraNum;
    public String towerNum;
    public String sprayNum;
    public String elevatorNum;
}
