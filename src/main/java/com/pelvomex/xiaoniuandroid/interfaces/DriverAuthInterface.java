package com.pelvomex.xiaoniuandroid.interfaces;

/**
 * 认证结果回调接口
 */
public interface DriverAuthInterface {
    /**
     * @param state 认证状态
     */
    void onDriverAuth(int state);
}
