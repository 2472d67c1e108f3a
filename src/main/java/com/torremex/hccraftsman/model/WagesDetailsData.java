/*
 * Pairs the pay entry list with a list of SalaryDetails work-type records.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

// 工资明细
public class WagesDetailsData {
    public List<WagesDetails> getSalarytList; //流水
    public List<SalaryDetails> findRecruit;   //工种
}
