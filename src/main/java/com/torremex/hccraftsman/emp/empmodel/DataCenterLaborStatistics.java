/*
 * One labor statistics tile built from an int id, an int drawable, a name, three count strings and
 * two flag strings, all assigned by the constructor.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DataCenterLaborStatistics {
    public int id;
    public int drawable;
    public String name;
    public String zaiceCount;//在册
    public String zaichangCount;//在场
    public String zhizhiCount;//职业证
    public String typeFlag;//050项目经理 060 公司员工
    //在册000注销 010在册
    public String areaFlag;//010 劳务人员  020 非劳务人员

    /**
     * The parameter order is areaFlag then typeFlag, the reverse of the field declarations, so
     * positional arguments must follow this signature or the two flags get swapped.
     */
    public DataCenterLaborStatistics(int id, int drawable, String name, String zaiceCount, String zaichangCount, String zhizhiCount, String areaFlag, String typeFlag) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.zaiceCount = zaiceCount;
        this.zaichangCount = zaichangCount;
        this.zhizhiCount = zhizhiCount;
        this.areaFlag = areaFlag;
        this.typeFlag = typeFlag;
    }

}
