/*
 * Bundles an enterprise, one netRecruit and a recommendList of that same RecommendJobModel type.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class JobDetailData {
    public EnterpriseCardModel enterprise;
    public RecommendJobModel netRecruit;
    public List<RecommendJobModel> recommendList;
}
