/*
 * Tree node for a project hierarchy, where pId holds the id of a parent node and childList holds
 * the child nodes.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.ArrayList;
import java.util.List;

public class ProjectNode {
    public String id;
    public String pId;
    public String name;
    public int projFlag; // 0 不是项目，1是项目
    public String typeFlag; // 2 分包单位 1施工单位
    public String areaFlag; // 0总包 1区域
    public String buildFlag; // 0总包 1分包
    /**
     * Starts as an empty list, so a newly constructed node can be iterated without a null check.
     */
    public List<ProjectNode> childList = new ArrayList<>();
}
