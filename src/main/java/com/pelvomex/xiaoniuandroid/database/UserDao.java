/*
 * Replaces the stored chat contacts wholesale: it deletes every niu_user row, then inserts each
 * user's username and nick through NiuApplication's shared database helper.
 */
package com.pelvomex.xiaoniuandroid.database;

import android.content.Context;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.User;

import java.util.List;

/**
 * The chat contacts in the user's database (niu_user).
 */
public class UserDao {

    /**
     * The context is not kept; the database comes from NiuApplication.
     */
    public UserDao(Context context) {
    }

    public void saveContactList(List<User> users) {
        NiuDatabaseHelper db = NiuApplication.mDatabaseHelper;
        db.update("DELETE FROM niu_user");
        // Usernames in the list must be distinct, because username is the primary key of niu_user.
        for (User user : users) {
            db.update("INSERT INTO niu_user (username, nick) VALUES (?, ?)", user.getUsername(), user.getNick());
        }
    }
}
