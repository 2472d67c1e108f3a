/* Working replacement for FlowLayout's TagAdapter: the tag data, the view of each tag and the positions to show checked. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> checked = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) { this.datas = datas; }

    public int getCount() { return datas == null ? 0 : datas.size(); }

    public T getItem(int position) { return datas.get(position); }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int p : positions) set.add(p);
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        checked.clear();
        if (set != null) checked.addAll(set);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (layout != null) layout.rebuild();
    }
}
