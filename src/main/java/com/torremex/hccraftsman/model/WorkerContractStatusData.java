/*
 * Holds two contract lists of the same type: worker contracts and enterprise contracts.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class WorkerContractStatusData {

    public List<WorkerContractStatus> findContract; //工人合同数据
    public List<WorkerContractStatus> getContract;  //企业合同数据

}
