/*
 * Response envelope: status code, message and a list of worker records.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class CollectMineModel {
    public int code;
    public String msg;
    public List<SignEmployWorker> data;
}
