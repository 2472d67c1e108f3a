/*
 * Envelope of code, msg and a list of MemberStatisticsBePresent rows.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class MemberStatisticsBePresentModel {
    public int code;
    public String msg;
    public List<MemberStatisticsBePresent> data;
}
