/*
 * Envelope whose data is a single AnalysisWorkerData object rather than a list.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class AnalysisWorkerListModel
{
    public int code;
    public String msg;
    public AnalysisWorkerData data;
}
