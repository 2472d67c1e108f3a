/*
 * Code, msg and a JobIntentionData payload; the user is read as data.worker.
 */
package com.torremex.hccraftsman.model;

public class JobIntentionModel {
    public int code;
    public JobIntentionData data;
    public String msg;
}
