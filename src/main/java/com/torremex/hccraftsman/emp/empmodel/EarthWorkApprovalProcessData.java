/*
 * Pairs one EarthWorkApproval with a list of CurrencyProcess steps, reusing the shared process
 * type.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class EarthWorkApprovalProcessData {

    public EarthWorkApproval proEarthworkApprove;
    public List<CurrencyProcess> proEarthworkApproveProcessList;
}
