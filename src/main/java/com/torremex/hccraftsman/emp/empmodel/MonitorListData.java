/*
 * Payload holding the sensor readings as a list of MonitorList entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class MonitorListData {
	public List<MonitorList> dustList;
}
