package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * One project together with its monitored devices.
 */
public class DataMonitor {

    //项目id
    public String id;
    //项目名称
    public String name;
    //建筑工地标志
    public String buildFlag;
    //项目类型  040 扬尘项目 030 塔吊项目 020 升降机 010 人脸识别
    public String projectType;

    /**
     * Device summaries for this project. May be null when no devices are returned.
     */
    public List<DataMonitorDevice> deviceList;
}
