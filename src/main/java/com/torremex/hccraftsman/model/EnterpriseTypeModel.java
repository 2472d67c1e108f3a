package com.torremex.hccraftsman.model;

public class EnterpriseTypeModel {
    public String type;
    public int id;
    public EnterpriseTypeModel(int id, String type) { this.id = id; this.type = type; }
    public String getType() { return type; }
    /**
     * Returns type, so adapters that use toString show the type name.
     */
    @Override public String toString() { return type; }
    public int getId() { return id; }
}
