/*
 * Groups a HealthDefenseNum summary with two series, allStat and notNormalStat, each a list of
 * day-and-count pairs.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class HealthDefenseData {
    /**
     * num : {}
     * allStat : [{"day":"6月","count":15},{"day":"7月","count":15}]
     * notNormalStat : [{"day":"6月","count":0},{"day":"7月","count":0}]
     */

    public HealthDefenseNum num;
    public List<HealthDefenseStat> allStat;
    public List<HealthDefenseStat> notNormalStat;

}
