// Stand-in for the Hyphenate (Easemob) chat SDK's group manager. This build has no chat service,
// so there are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    /** Loads the groups kept on the device: there are none without a chat service. */
    public void loadAllGroups() {
    }
}
