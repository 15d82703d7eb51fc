// Stand-in for the Hyphenate (Easemob) chat SDK's chat manager: the local conversations. This
// build has no chat service, so there are none and nothing is unread.
package com.hyphenate.chat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager() {
    }

    /** Unread messages over all conversations. */
    public int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** The conversations by id (read-only). */
    public Map<String, EMConversation> getAllConversations() {
        return Collections.unmodifiableMap(conversations);
    }

    /** Loads the conversations kept on the device: there are none without a chat service. */
    public void loadAllConversations() {
        conversations.clear();
    }
}
