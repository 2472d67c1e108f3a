/*
 * Wraps the ContractStatus records in a single list field named list.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ContractStatusData {

    public List<ContractStatus> list;

}
