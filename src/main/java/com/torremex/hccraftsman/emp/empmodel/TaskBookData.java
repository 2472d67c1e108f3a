package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Wrapper holding the TaskBook records under list.
 */
public class TaskBookData {
    public List<TaskBook> list;
}
