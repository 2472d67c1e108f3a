package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds two separate lists of SalaryDetails rows, each filled independently of the other.
 */
public class SalaryDetailsData {
    public List<SalaryDetails> findRecruiterList;
    public List<SalaryDetails> findRecruiterDownList;
}
