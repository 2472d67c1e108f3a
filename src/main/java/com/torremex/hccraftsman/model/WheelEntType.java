package com.torremex.hccraftsman.model;

public class WheelEntType {
    public String valueName;
    public String value;
    /**
     * Note the order: value comes first, then its display name.
     */
    public WheelEntType(String value, String valueName) { this.value = value; this.valueName = valueName; }
    public String getValueName() { return valueName; }
    /**
     * Returns the label, so views that display toString() show valueName rather than value.
     */
    @Override public String toString() { return valueName; }
    public String getValue() { return value; }
}
