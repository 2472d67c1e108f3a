package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Wrapper holding the QuitInfo records under workerList.
 */
public class QuitInfoData {
    public List<QuitInfo> workerList;
}
