package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Response envelope whose data is a list of Ranking rows.
 */
public class RankModel {
    public int code;
    public String msg;
    public List<Ranking> data;
}
