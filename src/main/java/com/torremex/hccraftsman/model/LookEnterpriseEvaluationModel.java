/*
 * Envelope of code, msg and a LookEnterpriseEvaluationData payload, as in the 403 sample below.
 */
package com.torremex.hccraftsman.model;

public class LookEnterpriseEvaluationModel {

    /**
     * code : 403
     * data : {}
     * msg : 企业用户不能查看
     */

    public int code;
    public String msg;
    public LookEnterpriseEvaluationData data;
}
