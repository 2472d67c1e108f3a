/*
 * Wraps EarthWorkApproval records in one list field named list.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class EarthWorkApprovalData {
    public List<EarthWorkApproval> list;
}
