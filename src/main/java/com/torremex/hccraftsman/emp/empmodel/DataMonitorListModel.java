/*
 * Code and message envelope that carries a list of DataMonitorListData wrappers.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class DataMonitorListModel {

    public int code;
    public String msg;
    public List<DataMonitorListData> data;
}
