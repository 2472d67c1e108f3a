/* Working replacement for TagFlowLayout: shows the adapter's tags in wrapped rows; a tap toggles a tag (up to the max select count) and reports it. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private int maxSelect = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) { super(context); }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("max_select".equals(attrs.getAttributeName(i))) maxSelect = attrs.getAttributeIntValue(i, -1);
    }

    public void setMaxSelectCount(int count) { maxSelect = count; }

    public void setOnTagClickListener(OnTagClickListener l) { onTagClickListener = l; }

    public void setOnSelectListener(OnSelectListener l) { onSelectListener = l; }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        selected.clear();
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(this, i, a.getItem(i));
            final TagView tag = new TagView(getContext());
            tag.setLayoutParams(v.getLayoutParams() != null ? v.getLayoutParams() : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            v.setDuplicateParentStateEnabled(true);
            tag.addView(v, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tag);
            if (a.checked.contains(i)) {
                tag.setChecked(true);
                selected.add(i);
            }
            final int position = i;
            tag.setOnClickListener(x -> {
                toggle(tag, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
            });
        }
    }

    private void toggle(TagView tag, int position) {
        if (tag.isChecked()) {
            tag.setChecked(false);
            selected.remove(position);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            ((TagView) getChildAt(old)).setChecked(false);
            selected.clear();
            tag.setChecked(true);
            selected.add(position);
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        } else {
            tag.setChecked(true);
            selected.add(position);
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }
}
