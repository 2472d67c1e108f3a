/*
 * Wraps a netTeamCard list of SignEmployWorker entries and nothing else.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class MechanicsData {
    public List<SignEmployWorker> netTeamCard;
}
