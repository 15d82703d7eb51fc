/*
 * Supplies the push service's device id and builds the tag list from the logged-in user's company
 * information.
 */
package com.pelvomex.xiaoniuandroid.utils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.UserInfo;

import java.util.ArrayList;

/**
 * The push alias (the device id) and the tags the app binds: the user's company and company type.
 */
public class PushTagUtils {

    public static String getDeviceId() {
        // Queried from the cloud push service on every call; nothing is cached here.
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }

    public static String[] getTag() {
        ArrayList<String> tags = new ArrayList<>();
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
        // With no user or no company info, the result is an empty array, not null.
        if (userInfo != null && userInfo.getCompanyInfo() != null) {
            // StringUtils.isEmpty also rejects blank text and the literal "null", so those values
            // never become tags.
            if (!StringUtils.isEmpty(userInfo.getCompanyInfo().getCompanyID())) {
                tags.add(userInfo.getCompanyInfo().getCompanyID());
            }
            if (!StringUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
                tags.add(userInfo.getCompanyInfo().getCompanyType());
            }
        }
        // Holds 0, 1 or 2 tags, with the company ID before the company type.
        return tags.toArray(new String[0]);
    }
}
