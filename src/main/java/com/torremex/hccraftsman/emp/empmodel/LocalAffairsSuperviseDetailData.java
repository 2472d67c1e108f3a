/*
 * Pairs one LocalAffairsSupervise with its list of CurrencyProcess entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class LocalAffairsSuperviseDetailData {



    public LocalAffairsSupervise proSupervise;
    public List<CurrencyProcess> processList;
}
