/*
 * Eagerly created singleton holding one status value, which starts at -1 and changes only through
 * setAppStatus.
 */
package com.pelvomex.xiaoniuandroid.utils;

/**
 * Remembers how the app was started: 1 once the splash has started it normally.
 */
public class AppStatusManager {

    private static AppStatusManager instance = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
