/* Working replacement for vehicle-keyboard's InputView: a plain one-line field holding the plate number (upper case, at most 8 characters). */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class InputView extends EditText {
    public InputView(Context context) { this(context, null); }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
    }

    public String getNumber() { return getText().toString().trim(); }

    public void setNumber(String number) { setText(number == null ? "" : number); }
}
