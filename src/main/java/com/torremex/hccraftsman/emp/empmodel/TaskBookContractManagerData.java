package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Wrapper holding the TaskBookContractManager records under list.
 */
public class TaskBookContractManagerData {
    public List<TaskBookContractManager> list;
}
