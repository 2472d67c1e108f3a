/*
 * Pairs one VisaMeetDetail with its list of CurrencyProcess steps.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class VisaMeetDetailData {
    public VisaMeetDetail proVisa;
    public List<CurrencyProcess> proVisaProcessList;


}
