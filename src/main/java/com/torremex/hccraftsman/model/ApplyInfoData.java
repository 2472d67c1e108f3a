/*
 * Wraps a list of ApplyInfo records under the field name netRecruitList.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class ApplyInfoData {
    public List<ApplyInfo> netRecruitList;
}
