/*
 * Wraps a list of SignEmployWorker records in one netUserCard field.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class CollectMineData {
    public List<SignEmployWorker> netUserCard;
}
