/*
 * An event payload carrying one message string, which is fixed at construction because there is no
 * setter.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * EventBus 消息：发送方的名称或动作
 */
public class MessageEventInfo implements Serializable {
    private String message; //消息

    public MessageEventInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
