/*
 * Holds one page's list of RecommendJobModel entries.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class RecommendJobListPage {
    public List<RecommendJobModel> list;
}
