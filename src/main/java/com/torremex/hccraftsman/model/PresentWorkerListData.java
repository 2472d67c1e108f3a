/*
 * Holds PresentWorkerList rows as the payload of PresentWorkerListModel.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class PresentWorkerListData {
    public List<PresentWorkerList>  list;
}
