package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds SettlementWage rows in the list named getSalarytList.
 */
public class SettlementWageData {
    public List<SettlementWage> getSalarytList;
}
