package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Wraps a list of MyAttendance records under the field name attendList.
 */
public class AttendanceData {

    public List<MyAttendance> attendList;
}
