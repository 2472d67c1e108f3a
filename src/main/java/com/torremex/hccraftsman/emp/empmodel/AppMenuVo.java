/*
 * Menu tree node with a target and badge count; childList starts empty, so a new node has no
 * children rather than null.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc APP菜单
 */
public class AppMenuVo
{
    public String id;
    public String name;
    /**点击后打开的地址 */
    public String target;
    public int tipMessageCount;
    /** 子节点列表 */
    public List<AppMenuVo> childList = new ArrayList<AppMenuVo>();
}
