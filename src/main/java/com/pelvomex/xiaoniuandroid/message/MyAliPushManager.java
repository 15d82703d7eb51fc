/*
 * Wraps the push SDK's CloudPushService in one shared instance that the rest of the app reaches
 * through getInstance. initPush starts everything: it initialises the SDK and stores the service,
 * then registers the device asynchronously. When registration succeeds, it reports the device id
 * and sends the user's mobile number and device id to the app server as request 913. It then sets
 * up the Android notification channel and a custom notification layout. The alias, tag, account
 * and channel methods each forward to the stored service when it is set and only log the
 * asynchronous result. removeAlias and listTags chain further calls from their success callbacks.
 */
package com.pelvomex.xiaoniuandroid.message;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.AdvancedCustomPushNotification;
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder;
import com.alibaba.sdk.android.push.register.ThirdPushManager;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.PushTagUtils;

import java.util.Arrays;

public class MyAliPushManager implements MyAliPushActions {


    /**
     * Used only by registerChannel; the other methods log through LogUtils with the class instead.
     */
    private String TAG = "MyAliPushManager";
    /**
     * Created on the first getInstance call and never cleared in this class.
     */
    private static MyAliPushManager mPushManager;
    /**
     * Set by initPush or setPushService, or fetched by bindAccountAndDeviceId. While it is null,
     * the debug, alias, tag, account, channel and list methods return without calling the SDK.
     */
    CloudPushService pushService;

    /**
     * Private, so instances come only from getInstance.
     */
    private MyAliPushManager() {
    }

    /**
     * Creates the instance on the first call, then returns that same object every time.
     */
    public static MyAliPushManager getInstance() {
        if (mPushManager == null) {
            mPushManager = new MyAliPushManager();
        }
        return mPushManager;
    }

    @Override
    public boolean isStopPush(Context context) {
        return false;
    }

    @Override
    public boolean isPushStopped(Context context) {
        return false;
    }


    @Override
    public void resumeJPush(Context context) {

    }

    @Override
    public void stopJPush(Context context) {

    }


    /**
     * Applies the debug flag and a fixed log level together, and only once the service exists.
     */
    @Override
    public void setDebugMode(boolean isOpenDebug) {
        if (pushService != null) {
            pushService.setDebug(isOpenDebug);
            pushService.setLogLevel(2);//日志输出的等级
        }
    }

    @Override
    public void initPush(final Application application) {
        PushServiceFactory.init(application);
        pushService = PushServiceFactory.getCloudPushService();
        // getInstance returns this same object, so the AppConfig.LOG flag reaches the service just
        // assigned. Called before that assignment, it would be skipped by the null check.
        MyAliPushManager.getInstance().setDebugMode(AppConfig.LOG);
        // Registration completes later. The success callback reads the device id, which
        // bindAccountAndDeviceId needs to be non-empty.
        pushService.register(application, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.printError(MyAliPushManager.class, "init cloudchannel success response = " + response);
                String deviceId = pushService.getDeviceId();
                LogUtils.printError(MyAliPushManager.class, "init cloudchannel success  getDeviceId = " + deviceId);
                // Reports the SDK device id to the vendor channel under the keyword constant
                // shown, with a fixed string as the last argument.
                ThirdPushManager.reportToken(application,
                        ThirdPushManager.ThirdPushReportKeyword.HUAWEI.thirdTokenKeyword,
                        pushService.getDeviceId(), "3.7.4");
                LogUtils.printError(MyAliPushManager.class, "init cloudchannel success");
                // Binding runs only after registration succeeds. On failure only a log line is
                // written, and the server is not told about this device.
                bindAccountAndDeviceId(application);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.printError(MyAliPushManager.class, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }

        });
        // 厂商离线推送通道
        initThirdPush(application);
        setPushService(pushService);
        // The channel and the custom layout are set up right after register is called, without
        // waiting for its callback.
        registerNotificationChannel(application);
        registerChannel();
    }


    /**
     * 设备和账号绑定
     * 参数为空时不绑定
     *
     * @param context 上下文
     */
    public void bindAccountAndDeviceId(Context context) {
        // Uses the logged-in user's mobile number as the account. An empty number makes the
        // overload below return without sending a request.
        bindAccountAndDeviceId(context, NiuApplication.getInstance().getCurrentUserMobile());
    }

    /**
     * 设备和账号绑定
     * 参数为空时不绑定
     *
     * @param context 上下文
     * @param Account 当前所登录的用户账号
     */
    public void bindAccountAndDeviceId(Context context, String Account) {

        // Falls back to the factory when no service has been stored, so this overload also works
        // when called on its own.
        if (pushService == null) {
            pushService = PushServiceFactory.getCloudPushService();
        }

        String deviceId = pushService.getDeviceId();
        // If either the account or the device id is null or empty, nothing is sent and no error is
        // reported.
        if (TextUtils.isEmpty(Account) || TextUtils.isEmpty(deviceId)) {
            return;
        }

        // Builds request 913 with the mobile and deviceid fields and sends it through NiuAsyncHttp
        // under the same code. Handling the response is left to that class.
        NiuDataParser niuDataParser = new NiuDataParser(913);
        niuDataParser.setData("mobile", Account);
        niuDataParser.setData("deviceid", deviceId);
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(913, context);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    /**
     * Replaces the shared service, and every later call uses the new one.
     */
    public void setPushService(CloudPushService service) {
        pushService = service;
    }

    /**
     * Returns null before initPush or setPushService has run.
     */
    public CloudPushService getPushService() {
        return pushService;
    }

    /**
     * 厂商离线推送通道，当前未启用
     *
     * @param application 上下文
     */
    private void initThirdPush(Application application) {
    }

    /**
     * android 8.0 通知通道注册
     *
     * @param application 上下文
     */
    private void registerNotificationChannel(Application application) {
        // Notification channels exist only from API 26, so on older releases this method does
        // nothing. Creating a channel whose id already exists does not fail, so running initPush
        // again is allowed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知管理器
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            // 构建通知通道
            NotificationChannel channel = new NotificationChannel("1111", "notification channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("notification description");
            // 是否开启指示灯
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // 是否震动
            channel.enableVibration(true);
            //设置震动模式
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // 在通知管理器上面注册以上属性属性
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * 阿里云注册通道
     */
    private void registerChannel() {
        // Ties the layout to its icon, title and text view ids, so that layout must contain those
        // three ids.
        AdvancedCustomPushNotification notification = new AdvancedCustomPushNotification(R.layout.demo_notification_cus_notif, R.id.m_icon, R.id.m_title, R.id.m_text);
        //设置该标识代表服务器下发配置优先(建议使用，默认为否；服务器会通过标识判断，当CommonNotification属性为空时，使用自定义通知栏样式的属性)
        notification.setServerOptionFirst(true);
        //开启标识(true:app处于前台时，不通知; false:不论前后台都通知)
        notification.setBuildWhenAppInForeground(false);
        // Registers the style under the id 2. The boolean result is only logged, so a false result
        // does not stop initPush.
        boolean res = CustomNotificationBuilder.getInstance().setCustomNotification(2, notification);
        Log.e(TAG, "res======== " + res);
    }


    /**
     * 设置别名
     *
     * @param context
     * @param alias   别名
     */
    @Override
    public void setAlias(Context context, final String alias) {
        // The request completes asynchronously. Success or failure is only logged, and the caller
        // gets nothing back.
        if (pushService != null) {
            pushService.addAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, alias + " success 别名绑定成功");
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, alias + " failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg + "\n");
                }
            });
        }
    }


    /**
     * 删除设置别名
     *
     * @param context
     * @param alias
     */
    @Override
    public void removeAlias(final Context context, final String alias) {
        if (pushService != null) {
            pushService.removeAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, alias + " success 别名解绑成功");
                    String appConfig = AppConfig.getAppConfig(context).get("ALIAS");
                    LogUtils.printError(MyAliPushManager.class, appConfig + " --解绑前的别名—");
                    // After a successful removal, a stored ALIAS value is replaced with the device
                    // id from PushTagUtils, and that value is then bound as the new alias. With no
                    // stored alias, nothing further happens.
                    if (!TextUtils.isEmpty(AppConfig.getAppConfig(context).get("ALIAS"))) {
                        AppConfig.getAppConfig(context).set("ALIAS", PushTagUtils.getDeviceId());
                        String appConfig1 = AppConfig.getAppConfig(context).get("ALIAS");
                        LogUtils.printError(MyAliPushManager.class, appConfig1 + " --解绑后的别名—");
                        // Called from inside the removal callback, so the new alias request starts
                        // only after the old alias is gone.
                        MyAliPushManager.getInstance().setAlias(context, AppConfig.getAppConfig(context).get("ALIAS"));
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // On failure the stored alias is left unchanged and no rebind happens.
                    LogUtils.printError(MyAliPushManager.class, " failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg);
                }

            });
        }
    }


    /**
     * 设置标签
     *
     * @param context
     * @param tags
     */
    @Override
    public void setTags(Context context, final String[] tags) {
        if (pushService != null) {
            // Always binds to the device target with an empty alias argument. The result is only
            // logged.
            pushService.bindTag(CloudPushService.DEVICE_TARGET, tags, "", new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, " success 标签绑定成功" + Arrays.toString(tags));
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, String.valueOf(tags) + " failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg + "\n");
                }
            });
        }
    }

    /**
     * 删除标签
     *
     * @param context
     * @param target
     * @param tags
     */
    @Override
    public void unBindTag(Context context, int target, final String[] tags) {
        if (pushService != null) {
            // Unbinds with the caller's target and a null alias, whereas setTags always uses the
            // device target.
            pushService.unbindTag(target, tags, null, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, "success tag解绑成功" + String.valueOf(tags));
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, " failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg + "\n");

                }
            });
        }
    }


    /**
     * 开启推送
     */
    @Override
    public void openPush() {
        if (pushService != null) {
            // Turning the channel on completes asynchronously, and its result is only logged.
            pushService.turnOnPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, "turn on push channel success");
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, "turn on push channel failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg + "\n");
                }
            });
        }
    }


    /**
     * 关闭推送
     */
    @Override
    public void closePush() {
        if (pushService != null) {
            // Mirrors openPush, but turns the channel off.
            pushService.turnOffPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, "turn off push channel success");
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, "turn off push channel failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg + "\n");
                }
            });
        }
    }


    /**
     * 账号绑定
     *
     * @param context
     * @param account
     */
    @Override
    public void bindAccount(Context context, final String account) {
        // Binds this device to the account inside the push service. bindAccountAndDeviceId is
        // separate: it informs the app's own server instead.
        if (pushService != null) {
            pushService.bindAccount(account, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, account + " 账号绑定成功 success\n");
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, account + " failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg);
                }
            });
        }
    }


    /**
     * 账号解绑
     *
     * @param context
     * @param account
     */
    @Override
    public void unbindAccount(Context context, final String account) {
        if (pushService != null) {
            pushService.unbindAccount(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, response + "unbind account success 解绑账号成功");
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, "bind account failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg + "\n");
                }
            });
        }
    }

    /**
     * 查询标签
     *
     * @param context
     * @param target
     */
    @Override
    public void listTags(final Context context, int target) {
        if (pushService != null) {
            pushService.listTags(target, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, response + " success 查询标签成功");
                    // Toggles the tags from PushTagUtils. If the returned listing contains the tag
                    // array in its Arrays.toString form, for example "[a, b]", the tags are
                    // unbound from the device target. Otherwise they are bound through bindTag.
                    if (response.contains(Arrays.toString(PushTagUtils.getTag()))) {
                        MyAliPushManager.getInstance().unBindTag(context, CloudPushService.DEVICE_TARGET, PushTagUtils.getTag());
                    } else {
                        // MyAliPushManager.this reaches the private bindTag from inside the
                        // anonymous callback.
                        MyAliPushManager.this.bindTag(context, PushTagUtils.getTag());
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, " failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg);

                }
            });
        }
    }

    /**
     * 查询别名
     *
     * @param context
     */
    @Override
    public void listAliases(Context context) {
        if (pushService != null) {
            // The listing is only logged, and nothing is parsed or stored.
            pushService.listAliases(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.printError(MyAliPushManager.class, response + " success 别名查询成功");

                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils.printError(MyAliPushManager.class, " failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg);

                }
            });
        }
    }


    /**
     * 绑定别名
     *
     * @param context
     * @param alias
     */
    private void bindAlias(Context context, String alias) {
        LogUtils.printError(MyAliPushManager.class, alias);
        // An empty alias is not sent to the service.
        if (alias.isEmpty()) return;
        getInstance().setAlias(context, alias);
    }

    /**
     * 绑定标签
     *
     * @param context
     * @param tags
     */
    private void bindTag(Context context, String[] tags) {
        // Delegates to setTags on the shared instance, which is this object.
        getInstance().setTags(context, tags);
        LogUtils.printError(MyAliPushManager.class, String.valueOf(tags));
    }
}
