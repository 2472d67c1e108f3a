/* Working replacement for vehicle-keyboard's KeyboardInputController: reports the typed plate to its listeners. */
package com.parkingwang.keyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class KeyboardInputController {
    /** A province character, a letter, then 5 (regular) or 6 (new energy) letters/digits, the last may be 挂学警港澳. */
    private static final Pattern PLATE = Pattern.compile("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]");
    private final List<OnInputChangedListener> listeners = new ArrayList<>();

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener l) {
        listeners.add(l);
        return this;
    }

    void changed(String number) {
        boolean completed = PLATE.matcher(number).matches();
        for (OnInputChangedListener l : new ArrayList<>(listeners)) l.onChanged(number, completed);
        if (completed && number.length() == 8)
            for (OnInputChangedListener l : new ArrayList<>(listeners)) l.onCompleted(number, true);
    }

    void completed(String number) {
        for (OnInputChangedListener l : new ArrayList<>(listeners)) l.onCompleted(number, false);
    }
}
