/* Working replacement for AndroidPicker's SinglePicker: one wheel of items (WheelItem names, else toString). */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.WheelItem;

public class SinglePicker<T> extends WheelPicker {
    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    protected final List<T> items = new ArrayList<>();
    private int selectedIndex;
    private NumberPicker wheel;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        if (items != null) this.items.addAll(items);
    }

    public void setSelectedIndex(int index) { selectedIndex = index; }

    public void setOnItemPickListener(OnItemPickListener<T> listener) { onItemPickListener = listener; }

    @Override
    protected View makeCenterView() {
        LinearLayout row = row();
        wheel = addWheel(row, null);
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T t = items.get(i);
            names[i] = t instanceof WheelItem ? ((WheelItem) t).getName() : String.valueOf(t);
        }
        setItems(wheel, names, selectedIndex);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (items.isEmpty()) return;
        selectedIndex = wheel.getValue();
        onPicked(selectedIndex, items.get(selectedIndex));
    }

    protected void onPicked(int index, T item) {
        if (onItemPickListener != null) onItemPickListener.onItemPicked(index, item);
    }
}
