/*
 * Describes one contract status record as string fields: ids, a first and a second stage each with
 * its own user, name and date, a refusal file and refusal remarks, and the state and type flags.
 * Every field is public and mutable, and the class has no methods, so no rule ties the stages or
 * flags together.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ContractStatus {

    public String contractId;
    public String createBy;
    public String delFlag;
    public String firstDate;
    public String firstUser;
    public String id;
    public String principalName;
    public String refuseFile;
    public String refuseRemarks;
    public String remarks;
    public String secondDate;
    public String secondUser;
    public String state;
    public String type;
    public String typeFlag;
    public String userId;
    public String contractById;
    public String name;
    public String transerSource;
    public String firstName;
    public String secondName;
    //项目随机码（合同编号乱码）
    public String projectCode;

}
