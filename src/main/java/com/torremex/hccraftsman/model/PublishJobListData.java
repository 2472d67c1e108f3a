/*
 * Carries two separate lists of RecommendJobModel entries, letting one payload feed both job
 * groups.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class PublishJobListData {
    //等待开工的招工
    public List<RecommendJobModel> netMycard;

    //自己招的工
    public List<RecommendJobModel> netRecruitList;
}
