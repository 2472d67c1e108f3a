package com.torremex.hccraftsman.adapter.expandablerecycleradapter.model;

import java.util.List;

/**
 * A person row of the monthly statistics; its Department records are the children.
 */
public class Company implements ExpandableListItem {
    public String username;
    /**
     * Parsed by CompanyItem as "1" to "4" to pick the label shown before lateNum.
     */
    public String type;
    public String facePhoto;
    public String jobName;
    public String lateNum;
    /**
     * These are the child rows. When it is null, CompanyItem ignores taps, so the row never
     * expands.
     */
    public List<Department> mDepartments;
    public boolean mExpanded;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public List<?> getChildItemList() {
        return mDepartments;
    }
}
