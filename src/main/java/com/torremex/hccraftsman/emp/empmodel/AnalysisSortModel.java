/*
 * Envelope pairing an integer code and message with a list of AnalysisSort rows.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class AnalysisSortModel
{
    public int code;
    public String msg;
    public List<AnalysisSort> data;
}
