/*
 * Envelope of code, msg and a NetLocation list that stays null until filled.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class NetLocationAreaListModel{

    public int code;
    public String msg;
    public List<NetLocation> data;
}
