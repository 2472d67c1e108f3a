/* Working replacement for AndroidPicker's WheelPicker: a bottom dialog with cancel/title/submit bar over NumberPicker wheels. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private TextView cancelButton;
    private String titleText = "", cancelText = "取消";
    private int cancelTextColor = 0xFF33B5E5, submitTextColor = 0xFF33B5E5, titleTextColor = Color.BLACK;
    private int textSize = 16, textColor = 0xFF0288CE, labelTextColor = 0xFF0288CE;
    private boolean canceledOnTouchOutside = true, cycleDisable, useWeight;

    public WheelPicker(Activity activity) { this.activity = activity; }

    public void setTitleText(String text) { titleText = text; }

    public void setCancelText(String text) { cancelText = text; }

    public void setCancelTextColor(int color) { cancelTextColor = color; }

    public void setSubmitTextColor(int color) { submitTextColor = color; }

    public void setTitleTextColor(int color) { titleTextColor = color; }

    public void setTextColor(int color) { textColor = color; }

    public void setLabelTextColor(int color) { labelTextColor = color; }

    public void setTextSize(int sp) { textSize = sp; }

    public void setCycleDisable(boolean disable) { cycleDisable = disable; }

    public void setUseWeight(boolean use) { useWeight = use; }

    public void setCanceledOnTouchOutside(boolean cancel) { canceledOnTouchOutside = cancel; }

    /** NumberPicker always shows one row either side and draws its own dividers. */
    public void setOffset(int offset) { }

    public void setShadowVisible(boolean visible) { }

    public TextView getCancelButton() { return cancelButton; }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    private TextView text(CharSequence s, int color, int sp) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(12);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private int dp(float v) { return (int) (v * activity.getResources().getDisplayMetrics().density + 0.5f); }

    /** Adds a wheel (and its label, if any) to the row and returns it. */
    protected NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker np = new NumberPicker(activity);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        np.setTextColor(textColor);
        np.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
        row.addView(np, useWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null) row.addView(text(label, labelTextColor, textSize));
        return np;
    }

    protected void setItems(NumberPicker np, String[] items, int selected) {
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(Math.max(0, items.length - 1));
        np.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        np.setValue(Math.max(0, Math.min(selected, items.length - 1)));
        np.setWrapSelectorWheel(!cycleDisable);
    }

    protected LinearLayout row() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        cancelButton = text(cancelText, cancelTextColor, 15);
        cancelButton.setOnClickListener(v -> dismiss());
        TextView submit = text("确定", submitTextColor, 15);
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        bar.addView(cancelButton);
        bar.addView(text(titleText, titleTextColor, 15), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
