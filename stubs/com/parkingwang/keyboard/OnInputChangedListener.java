/* Working replacement for vehicle-keyboard's OnInputChangedListener. */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
