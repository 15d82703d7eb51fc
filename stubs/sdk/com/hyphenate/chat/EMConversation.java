// Stand-in for the Hyphenate (Easemob) chat SDK's EMConversation: one conversation and its unread
// count. This build has no chat service, so none is ever created.
package com.hyphenate.chat;

public class EMConversation {

    public enum EMConversationType {
        /**
         * Only ChatRoom is declared in this stub, while Hyphenate's enum also has Chat and
         * GroupChat, so code that switches on the type sees fewer cases here.
         */
        ChatRoom
    }

    private final EMConversationType type;
    private final int unreadMsgCount;

    EMConversation(EMConversationType type, int unreadMsgCount) {
        this.type = type;
        this.unreadMsgCount = unreadMsgCount;
    }

    public EMConversationType getType() {
        return type;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }
}
