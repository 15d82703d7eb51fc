/*
 * Counts the rows in the local niu_message table whose status is not 2 and whose params text
 * contains a given order ID, using the database helper held by NiuApplication.
 */
package com.pelvomex.xiaoniuandroid.application;

import android.database.Cursor;

/**
 * Unread notices of the signed-in user, counted from the local messages (niu_message).
 */
public class NiuNotice {

    /** The number of unhandled local messages that name the order. */
    public int getOrderNotice(String orderID) {
        // With no open database or no order ID, it returns 0 without querying.
        if (NiuApplication.mDatabaseHelper == null || orderID == null) {
            return 0;
        }
        Cursor cursor = NiuApplication.mDatabaseHelper.query(
                "SELECT COUNT(*) FROM niu_message WHERE message_status != 2 AND params LIKE ?", "%" + orderID + "%");
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The finally block closes the cursor on every path, including when moveToFirst finds
            // no row.
            cursor.close();
        }
    }
}
