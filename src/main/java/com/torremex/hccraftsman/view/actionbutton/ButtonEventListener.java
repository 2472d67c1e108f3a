package com.torremex.hccraftsman.view.actionbutton;

public interface ButtonEventListener {
    /** index 0 is the main button, 1.. the fanned-out buttons. */
    void onButtonClicked(int index);

    /**
     * Called as soon as the state flips, before the fan animation has run.
     */
    void onExpand();

    void onCollapse();
}
