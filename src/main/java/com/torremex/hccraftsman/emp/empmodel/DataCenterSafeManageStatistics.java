/*
 * One safety statistics tile that holds an id, a drawable, a name, and total, handled and
 * unhandled count strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DataCenterSafeManageStatistics {

    public int id;
    public int drawable;
    public String name;
    public String zsCount;//总数(项目隐患排查/计划表里面的)
    public String yclCount;//按照计划表获得的已处理数
    public String wclCount;//按照计划表获得的未处理数

    /**
     * The constructor takes wclCount before yclCount, the reverse of the field order; passing them
     * the other way round swaps the two counts.
     */
    public DataCenterSafeManageStatistics(int id, int drawable, String name, String zsCount, String wclCount, String yclCount) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.zsCount = zsCount;
        this.wclCount = wclCount;
        this.yclCount = yclCount;
    }
}
