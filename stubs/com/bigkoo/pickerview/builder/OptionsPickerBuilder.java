/* Working replacement for Android-PickerView's OptionsPickerBuilder: collects the settings for an OptionsPickerView. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String titleText = "";
    public int titleSize = 18, subCalSize = 17, contentTextSize = 18;
    public int textColorCenter = 0xFF2A2A2A, cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    /** NumberPicker draws its own divider. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int sp) {
        titleSize = sp;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int sp) {
        subCalSize = sp;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        contentTextSize = sp;
        return this;
    }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(this); }
}
