/*
 * Describes one bottom navigation tab: its index, id, drawables for the checked and unchecked
 * states, label and selected flag. The constructor sets all six fields at once.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class BottomTab
{
    public int position;//idx
    public int id;
    public int checkedDrawable;
    public int uncheckDrawable;
    public String name;
    public boolean isChecked;

    public BottomTab(int position, int id, int checkedDrawable, int uncheckDrawable, String name, boolean isChecked) {
        this.position = position;
        this.id = id;
        this.checkedDrawable = checkedDrawable;
        this.uncheckDrawable = uncheckDrawable;
        this.name = name;
        this.isChecked = isChecked;
    }
}
