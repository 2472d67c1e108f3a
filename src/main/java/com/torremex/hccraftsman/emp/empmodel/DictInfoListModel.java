/*
 * Code and message envelope in which data starts as an empty ArrayList rather than null.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.ArrayList;
import java.util.List;

public class DictInfoListModel {

    public int code;
    public List<DictInfo> data = new ArrayList<DictInfo>();
    public String msg;

}
