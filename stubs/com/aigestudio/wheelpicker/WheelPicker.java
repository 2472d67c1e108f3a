/* Working replacement for WheelPicker (AigeStudio): a wheel of items (shown by toString) on the platform NumberPicker. */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList<>();

    public WheelPicker(Context context) { this(context, null); }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] items = new String[Math.max(1, this.data.size())];
        items[0] = "";
        for (int i = 0; i < this.data.size(); i++) items[i] = String.valueOf(this.data.get(i));
        int old = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setValue(Math.min(old, items.length - 1));
        setWrapSelectorWheel(false);
    }

    public void setSelectedItemPosition(int position) { setValue(position); }

    public int getCurrentItemPosition() { return getValue(); }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        setOnValueChangedListener(l == null ? null : (p, o, n) -> {
            if (n < data.size()) l.onItemSelected(this, data.get(n), n);
        });
    }
}
