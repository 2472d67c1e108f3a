/*
 * Groups an int code, a String msg and a list of EnterpriseEvaluation records in public fields.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class EnterpriseEvaluationModel {
    public int code;
    public String msg;
    public List<EnterpriseEvaluation> data;
}
