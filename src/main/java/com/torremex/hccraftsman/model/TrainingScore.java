/*
 * Plain holder for one score entry, with every value stored as text.
 */
package com.torremex.hccraftsman.model;

public class TrainingScore {
    public String id;
    public String userId;
    public String source;
    public String score;
    public String createDate;
}
