package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    //收起软键盘
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Has an effect only while the view is attached and has a window token.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
