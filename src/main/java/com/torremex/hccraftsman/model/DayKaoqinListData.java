package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Wraps the day's attendance entries in a list of DayKaoqinList items.
 */
public class DayKaoqinListData {

    public List<DayKaoqinList> attendList;
}
