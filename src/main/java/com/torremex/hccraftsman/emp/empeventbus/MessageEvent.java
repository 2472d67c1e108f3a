package com.torremex.hccraftsman.emp.empeventbus;

//EventBus 消息：msg 为约定的编码
public class MessageEvent {
    /**
     * Set only in the constructor; there is no setter.
     */
    private String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
