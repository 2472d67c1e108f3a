/*
 * Code and msg, with a direct List of SignEmployWorker rather than a LeaseData wrapper.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class LeaseModel {
    public int code;
    public List<SignEmployWorker> data;
    public String msg;
}
