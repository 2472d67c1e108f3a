/*
 * Holds a contract's detail rows plus salary, settle type and description strings.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

//合同详情
public class WorkerContractStatusDatail {
    public List<WorkerContractStatusDatailList> getContractList;
    public String getSalary;
    public String getSettleType;
    public String getDescrip;
}
