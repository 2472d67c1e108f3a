/* Working replacement for vehicle-keyboard's KeyboardEngine: whether the OK (done) key completes the input. */
package com.parkingwang.keyboard.engine;

public class KeyboardEngine {
    private boolean hideOKKey;

    public void setHideOKKey(boolean hide) { hideOKKey = hide; }

    public boolean isHideOKKey() { return hideOKKey; }
}
