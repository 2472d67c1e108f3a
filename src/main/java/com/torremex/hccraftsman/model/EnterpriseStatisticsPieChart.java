/*
 * Pairs an int enterpriseNum with an enterpriseType String; enterpriseNum reads 0 when unset.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsPieChart {
    public int enterpriseNum;
    public String enterpriseType;
}
