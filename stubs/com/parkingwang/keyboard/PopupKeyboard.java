/* Working replacement for vehicle-keyboard's PopupKeyboard: uses the system soft keyboard on the attached InputView. */
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

public class PopupKeyboard {
    private final KeyboardEngine engine = new KeyboardEngine();
    private final KeyboardInputController controller = new KeyboardInputController();
    private InputView inputView;

    public PopupKeyboard(Context context) { }

    public void attach(InputView view, Activity activity) {
        inputView = view;
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) { controller.changed(view.getNumber()); }
        });
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE || engine.isHideOKKey()) return false;
            controller.completed(view.getNumber());
            return true;
        });
    }

    public KeyboardEngine getKeyboardEngine() { return engine; }

    public KeyboardInputController getController() { return controller; }

    public void dismiss(Activity activity) {
        if (inputView == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        inputView.clearFocus();
    }
}
