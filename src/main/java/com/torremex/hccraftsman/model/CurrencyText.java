package com.torremex.hccraftsman.model;

public class CurrencyText {
    public String text;
    public String type;
    public boolean selected;
    public CurrencyText(String type, String text) { this.type = type; this.text = text; }
    /**
     * Arguments run type then text. The two-argument form leaves selected false.
     */
    public CurrencyText(String type, String text, boolean selected) { this(type, text); this.selected = selected; }
    public String getText() { return text; }
    /**
     * Returns text, so adapters that render toString show the label.
     */
    @Override public String toString() { return text; }
    public String getType() { return type; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
