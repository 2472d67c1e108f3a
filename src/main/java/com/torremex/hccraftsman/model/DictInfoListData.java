/*
 * The list starts out empty rather than null, so a fresh instance needs no null check before
 * iterating.
 */
package com.torremex.hccraftsman.model;

import java.util.ArrayList;
import java.util.List;

public class DictInfoListData {
    public List<DictInfo> dictList = new ArrayList<>();
}
