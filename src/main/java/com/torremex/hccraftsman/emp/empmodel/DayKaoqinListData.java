/*
 * Holds a DayKaoqin list plus a single userName string.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class DayKaoqinListData {

    public List<DayKaoqin> attendList;
    public String userName;

}
