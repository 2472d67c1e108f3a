package com.torremex.hccraftsman.model;

/**
 * There are setters but no getters, so reads go through the public fields.
 */
public class LabelModel {
    public String id;
    public String label;
    public void setId(String id) { this.id = id; }
    public void setLabel(String label) { this.label = label; }
}
