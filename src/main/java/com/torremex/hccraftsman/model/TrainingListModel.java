/*
 * Wraps a list of TrainingList records with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class TrainingListModel {
    public int code;
    public String msg;
    public List<TrainingList> data;
}
