/*
 * Wraps a list of WorkerContractStatus records with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class WorkerContractStatusModel {
    public int code;
    public String msg;
    public List<WorkerContractStatus> data;
}
