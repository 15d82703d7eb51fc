// Stand-in for the national freight platform location SDK's (hdgq) OnResultListener.
package com.hdgq.locationlib.listener;

public interface OnResultListener {

    void onSuccess();

    void onFailure(String code, String message);
}
