/*
 * Same shape as NetLocationAreaListModel, except that data starts as an empty ArrayList.
 */
package com.torremex.hccraftsman.model;

import java.util.ArrayList;
import java.util.List;

public class NetLocationListModel{

    public int code;
    public String msg;
    public List<NetLocation> data = new ArrayList<>();
}
