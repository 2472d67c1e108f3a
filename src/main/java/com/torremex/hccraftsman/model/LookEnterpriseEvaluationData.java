/*
 * Wraps the userList array of LookEnterpriseEvaluation entries found under data.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class LookEnterpriseEvaluationData {
    public List<LookEnterpriseEvaluation> userList;
}
