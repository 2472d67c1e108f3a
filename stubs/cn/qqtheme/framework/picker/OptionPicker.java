/* Working replacement for AndroidPicker's OptionPicker: a SinglePicker of strings. */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

public class OptionPicker extends SinglePicker<String> {
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, List<String> items) { super(activity, items); }

    public void setOnOptionPickListener(OnOptionPickListener listener) { onOptionPickListener = listener; }

    @Override
    protected void onPicked(int index, String item) {
        if (onOptionPickListener != null) onOptionPickListener.onOptionPicked(index, item);
    }
}
