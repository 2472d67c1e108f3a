package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Payload that pairs one SafeManage record with its list of SafeManageProcess handling steps.
 */
public class SafeManageDetailData {
    public SafeManage result;
    public List<SafeManageProcess> result_extend;
}
