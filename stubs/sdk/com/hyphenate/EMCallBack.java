// Stand-in for the Hyphenate (Easemob) chat SDK's EMCallBack: the outcome of a chat operation.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
