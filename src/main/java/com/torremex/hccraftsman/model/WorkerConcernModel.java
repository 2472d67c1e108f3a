/*
 * Wraps a list of WorkerConcern records with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class WorkerConcernModel {
    public int code;
    public String msg;
    public List<WorkerConcern> data;
}
