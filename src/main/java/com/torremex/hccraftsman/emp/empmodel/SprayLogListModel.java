package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * List response that uses a resultflag string, with SprayLog entries in result.
 */
public class SprayLogListModel {
    public String resultflag;
    public String msg;
    public List<SprayLog> result;
}
