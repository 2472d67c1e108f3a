/*
 * Code and message envelope that carries a ComprehensiveInfo list as its payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ComprehensiveInfoListModel {

    public int code;
    public String msg;
    public List<ComprehensiveInfo> data;
}
