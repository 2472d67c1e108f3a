/*
 * Contract for a list entry that owns child items and tracks whether they are currently expanded.
 */
package com.torremex.hccraftsman.adapter.expandablerecycleradapter.model;

import java.util.List;

public interface ExpandableListItem {

    public boolean isExpanded();
    public void setExpanded(boolean expanded);
    public List<?> getChildItemList();
}
