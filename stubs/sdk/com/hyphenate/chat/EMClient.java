// Stand-in for the Hyphenate (Easemob) chat SDK's EMClient. The chat service is not part of this
// build: login answers onError (on the main thread) saying so, which the app's sign-in flow
// treats as "go on without chat"; managers are empty.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {

    /** Error code given when the chat service is asked for. */
    private static final int ERROR_SERVICE_UNAVAILABLE = 1;
    private static final String SERVICE_UNAVAILABLE = "此版本不提供聊天服务";

    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Signs in to the chat service, which this build does not have: the callback gets onError. */
    public void login(String userName, String password, final EMCallBack callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(ERROR_SERVICE_UNAVAILABLE, SERVICE_UNAVAILABLE);
                }
            }
        });
    }

    /** Signs out; the callback (if any) hears onSuccess on the main thread. */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        // unbindToken is ignored and nothing is signed out in this stub, while Hyphenate's logout
        // ends the chat session and, when unbindToken is true, also unbinds the device's push
        // token.
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    /** Whether a chat user is signed in on this device: never, as login cannot succeed here. */
    public boolean isLoggedInBefore() {
        return false;
    }

    /** Sets the nickname shown to chat partners: false, as no chat user can be signed in. */
    public boolean updateCurrentUserNick(String nickname) {
        return false;
    }
}
