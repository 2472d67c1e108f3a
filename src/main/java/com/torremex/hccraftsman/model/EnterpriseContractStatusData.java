/*
 * Wraps a list of EnterpriseContractStatus postings in netRecruitList.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class EnterpriseContractStatusData {
    public List<EnterpriseContractStatus> netRecruitList;
}
