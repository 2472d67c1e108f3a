/*
 * Payload that pairs one RecorderDevice with its MonitorInfo camera list, which starts empty
 * rather than null.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.ArrayList;
import java.util.List;

public class RecorderDeviceData {
    public RecorderDevice device;
    public List<MonitorInfo> camera = new ArrayList<>();
}
