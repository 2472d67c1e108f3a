/*
 * Wraps a list of SignEmployWorker in netUserCard; LeaseModel holds its list directly instead of
 * using this class.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class LeaseData {
    public List<SignEmployWorker> netUserCard;

}
