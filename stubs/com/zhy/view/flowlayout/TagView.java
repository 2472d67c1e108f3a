/* Working replacement for FlowLayout's TagView: the checkable frame around one tag; its child takes the checked/selected state. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private boolean checked;

    public TagView(Context context) { super(context); }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() { return checked; }

    @Override
    public void toggle() { setChecked(!checked); }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, CHECKED) : state;
    }
}
