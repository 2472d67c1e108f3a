package com.torremex.hccraftsman.eventbus;

/**
 * Immutable payload posted on the event bus. The message is set once in the constructor.
 */
public class MessageEvent {
    private final String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
