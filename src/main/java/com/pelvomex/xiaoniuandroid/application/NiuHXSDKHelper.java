/*
 * Extends HXSDKHelper with an in-memory contact map keyed by String; the setter stores the
 * caller's map itself, so both sides share one instance.
 */
package com.pelvomex.xiaoniuandroid.application;

import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.User;

import java.util.Map;

/**
 * The app's chat helper: keeps the contact list in memory.
 */
public class NiuHXSDKHelper extends HXSDKHelper {

    /**
     * Null until setContactList is called.
     */
    private Map<String, User> contactList;

    public Map<String, User> getContactList() {
        return contactList;
    }

    public void setContactList(Map<String, User> contactList) {
        this.contactList = contactList;
    }
}
