/*
 * One project statistics tile: id, drawable, name, three count strings and two flag strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DataCenterProjectStatistics {
    public int id;
    public int drawable;
    public String name;
    public String zsCount;
    public String zjCount;
    public String jgCount;

    public String typeFlag;//010/建筑工地，020/维保工地
    public String areaFlag;//0A0/全部，010/筹备项目，020/交接项目，030/在建项目，040/完工项目，050/维保项目

    /**
     * This constructor takes areaFlag before typeFlag, the opposite of the field order, so callers
     * must pass the flags in signature order.
     */
    public DataCenterProjectStatistics(int id, int drawable, String name, String zsCount, String zjCount, String jgCount, String areaFlag, String typeFlag) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.zsCount = zsCount;
        this.zjCount = zjCount;
        this.jgCount = jgCount;
        this.areaFlag = areaFlag;
        this.typeFlag = typeFlag;
    }
}
