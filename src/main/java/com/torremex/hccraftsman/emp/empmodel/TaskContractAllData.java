/*
 * Wrapper whose list field carries the TaskContract rows of one response.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class TaskContractAllData {

    public List<TaskContract> list;

}
