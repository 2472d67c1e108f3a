/*
 * Pairs a list of AnalysisWorker entries with a size value held as a string.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class AnalysisWorkerData
{
  public   List<AnalysisWorker> list;
    public   String size;
}
