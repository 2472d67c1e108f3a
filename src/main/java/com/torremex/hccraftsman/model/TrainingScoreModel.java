/*
 * Wraps a list of TrainingScore records with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class TrainingScoreModel {
    public int code;
    public String msg;
    public List<TrainingScore> data;
}
