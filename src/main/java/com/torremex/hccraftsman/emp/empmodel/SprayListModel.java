package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * List response that uses a resultflag string instead of an integer code, with Spray entries in
 * result.
 */
public class SprayListModel {
    public String resultflag;
    public String msg;
    public List<Spray> result;
}
