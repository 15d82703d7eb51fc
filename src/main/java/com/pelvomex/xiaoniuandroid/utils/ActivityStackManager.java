/*
 * Tracks every live Activity by adding it on creation and removing it on destruction. This works
 * only once the instance is registered with the Application as lifecycle callbacks; the other
 * callbacks are empty. popSplashOtherRemoveActivity finishes every tracked screen except
 * SplashScreenActivity instances.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelvomex.xiaoniuandroid.activity.SplashScreenActivity;

import java.util.ArrayList;

/**
 * The app's open screens, kept from the activity lifecycle.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds strong references until onActivityDestroyed, with no locking; it is touched only by
     * the lifecycle callbacks and by callers of this class.
     */
    private final ArrayList<Activity> activities = new ArrayList<>();

    /** Closes every open screen but the splash, which then routes on and closes itself. */
    public void popSplashOtherRemoveActivity() {
        // Iterates a copy so the list can change during the loop without
        // ConcurrentModificationException. finish only requests closing; removal happens later, in
        // onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof SplashScreenActivity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
