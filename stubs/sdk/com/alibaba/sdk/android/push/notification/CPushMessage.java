// Stand-in for Alibaba Cloud Push's CPushMessage: a pass-through (data) message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {

    private final String messageId;
    private final String title;
    private final String content;
    private final String traceInfo;

    public CPushMessage(String messageId, String title, String content, String traceInfo) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.traceInfo = traceInfo;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    /** The message body (the app sends JSON here). */
    public String getContent() {
        return content;
    }

    public String getTraceInfo() {
        return traceInfo;
    }
}
