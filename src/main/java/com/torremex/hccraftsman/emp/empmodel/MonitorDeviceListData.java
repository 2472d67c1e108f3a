/*
 * Carries a list of MonitorDevice entries; the list is null until set.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class MonitorDeviceListData {

	/**
	 * 监控设备列表
	 */
	public List<MonitorDevice> list;
}
