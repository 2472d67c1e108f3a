/*
 * Wraps a list of SearchValue items with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class TrainingSearchModel {
    public int code;
    public String msg;
    public List<SearchValue> data;
}
