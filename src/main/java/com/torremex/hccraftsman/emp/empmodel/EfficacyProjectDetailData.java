/*
 * Project efficacy detail: a size, a sort value, three category strings, two score strings, and
 * two ProjectEfficacy lists held in proSuperMapList and proManagerMapList.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class EfficacyProjectDetailData {

    public String lvZhiSize;
    public String lvZhiSort;
    public String zhiLiang;
    public String wenMing;
    public String anQuan;
    public String lvZhiXiaoNengScore;
    public String zongHeXiaoNengScore;
    public List<ProjectEfficacy> proSuperMapList;
    public List<ProjectEfficacy> proManagerMapList;
}
