package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds the SettlementOfficer rows under userList.
 */
public class SettlementOfficerData {
    public List<SettlementOfficer> userList;
}
