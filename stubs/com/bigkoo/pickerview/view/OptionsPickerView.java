/* Working replacement for Android-PickerView's OptionsPickerView: a bottom dialog with up to three linked NumberPicker wheels. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder b;
    private List<T> o1;
    private List<List<T>> o2;
    private List<List<List<T>>> o3;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) { b = builder; }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        o1 = options1Items;
        o2 = options2Items;
        o3 = options3Items;
    }

    /** Items that have getPickerViewText() are shown by it, others by toString(). */
    private static String text(Object o) {
        // getMethod finds only public methods, so a non-public getPickerViewText falls back to
        // toString; Android-PickerView instead reads it only through IPickerViewData.
        try {
            return String.valueOf(o.getClass().getMethod("getPickerViewText").invoke(o));
        } catch (Exception e) {
            return String.valueOf(o);
        }
    }

    private static <E> List<E> at(List<List<E>> l, int i) { return l != null && i < l.size() ? l.get(i) : null; }

    private void fill(int col, List<?> items) {
        NumberPicker np = wheels[col];
        int n = items == null ? 0 : items.size();
        np.setVisibility(n == 0 && col > 0 ? View.GONE : View.VISIBLE);
        String[] s = new String[Math.max(1, n)];
        s[0] = "";
        for (int i = 0; i < n; i++) s[i] = text(items.get(i));
        int old = np.getValue();
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(s.length - 1);
        np.setDisplayedValues(s);
        np.setValue(Math.min(old, s.length - 1));
        np.setWrapSelectorWheel(false);
    }

    private void refresh(int from) {
        if (from <= 0) fill(0, o1);
        List<T> l2 = at(o2, wheels[0].getValue());
        if (from <= 1) fill(1, l2);
        fill(2, at(at(o3, wheels[0].getValue()), wheels[1].getValue()));
    }

    private TextView text(CharSequence s, int color, int sp) {
        TextView tv = new TextView(b.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * b.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void show() {
        LinearLayout root = new LinearLayout(b.context), bar = new LinearLayout(b.context), row = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView cancel = text("取消", b.cancelColor, b.subCalSize), submit = text("确定", b.submitColor, b.subCalSize);
        bar.addView(cancel);
        bar.addView(text(b.titleText, b.titleColor, b.titleSize), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        for (int i = 0; i < 3; i++) {
            NumberPicker np = wheels[i] = new NumberPicker(b.context);
            np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            np.setTextColor(b.textColorCenter);
            np.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentTextSize, b.context.getResources().getDisplayMetrics()));
            final int col = i;
            np.setOnValueChangedListener((p, o, n) -> refresh(col + 1));
            row.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh(0);
        root.addView(bar);
        root.addView(row);
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (b.listener != null && o1 != null && !o1.isEmpty())
                b.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
        });
        dialog.show();
    }
}
