/*
 * Declares the push operations the app relies on: setting up the service, turning the push channel
 * on or off, binding an account, and managing this device's aliases and tags. MyAliPushManager
 * implements it, and most operations take a Context.
 */
package com.pelvomex.xiaoniuandroid.message;

import android.app.Application;
import android.content.Context;

public interface MyAliPushActions {

    public boolean isStopPush(Context context);
    public boolean isPushStopped(Context context);
    public void bindAccount(Context context, String account);
    public void unbindAccount(Context context, String account);
    public void setDebugMode(boolean isOpenDebug);
    public void listTags(Context context,int target);
    public void listAliases(Context context);
    public void setAlias(Context context, String alias);
    public void removeAlias(Context context, String alias);
    public void setTags(Context context,String[] tags);
    public void unBindTag(Context context,int tagType,String[] tags);

    public void stopJPush(Context context);

    public void resumeJPush(Context context);

    public void openPush();

    public void closePush();

    /**
     * In MyAliPushManager this stores the service that most other methods check for, so calls made
     * before it do nothing.
     */
    public void initPush(Application application);
}
