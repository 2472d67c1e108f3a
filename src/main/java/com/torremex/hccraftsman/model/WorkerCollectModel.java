/*
 * Wraps a list of WorkerCollect records with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class WorkerCollectModel {
    public int code;
    public String msg;
    public List<WorkerCollect> data;
}
