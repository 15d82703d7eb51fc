/*
 * Holds a pushed or listed message: its identity, type, code, handling status, JSON parameter
 * text, content and time.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 消息（推送透传内容 / 消息列表）。
 * messageType 5 is a system message whose code says what to do (10000, 11000, 11001); params is a JSON object text.
 */
public class MessageInfo implements Serializable {
    private String messageID; //消息标识
    private int messageType; //消息类型
    /**
     * These int fields default to 0 when absent, so a missing code or status reads as 0 and not as
     * a separate unset value.
     */
    private int code; //消息编码
    private int status; //状态，2 已处理
    /**
     * Kept as raw text. Callers must parse it themselves and cope with a null, empty or malformed
     * value.
     */
    private String params; //参数（JSON）
    private String content; //内容
    private String createTime; //时间

    public String getMessageID() {
        return messageID;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changing the status here affects only this local object; nothing else is told about it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getParams() {
        return params;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
