package com.torremex.hccraftsman.model;

public class BottomTab {
    public boolean isChecked;
    public int id;
    public int position;
    public int tip;
    public String name;
    public int checkedDrawable;
    public int uncheckDrawable;
    /**
     * The argument order differs from the field order. The two drawable ints sit side by side and
     * are easy to swap.
     */
    public BottomTab(int position, int id, int checkedDrawable, int uncheckDrawable, String name, boolean isChecked, int tip) { this.position = position; this.id = id; this.checkedDrawable = checkedDrawable; this.uncheckDrawable = uncheckDrawable; this.name = name; this.isChecked = isChecked; this.tip = tip; }
    /**
     * tip is the only field with accessors after construction.
     */
    public int getTip() { return tip; }
    public void setTip(int tip) { this.tip = tip; }
}
