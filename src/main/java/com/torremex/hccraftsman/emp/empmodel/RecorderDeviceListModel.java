package com.torremex.hccraftsman.emp.empmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Response envelope that uses a resultflag string instead of an integer code, with the result list
 * starting empty.
 */
public class RecorderDeviceListModel {
    public String resultflag;
    public String msg;
    public List<RecorderDeviceData> result = new ArrayList<>();
}
