package com.torremex.hccraftsman.emp.empmodel;

/**
 * Tower crane status entry. Unlike the other models, status is an int.
 */
public class TowerCraneIndicate {


    /**
     * id : 87c6f9f768ca662e39daf5909df631ereh
     * name : 哈哈哈
     * deviceId : hsd55f54ds5fds58684r8r
     * status : 1 0离线 1在线 2报警
     */

    public String id;
    public String name;
    public String deviceId;
    public String updateDate;// 更新时间
    /**
     * Defaults to 0 (offline) when the key is absent. 1 means online and 2 means alarm.
     */
    public int status = 0; //0离线、1在线、2报警

}
