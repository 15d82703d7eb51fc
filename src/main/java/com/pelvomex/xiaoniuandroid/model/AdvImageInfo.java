package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 广告图片信息。
 * Only the element type of SplashScreenActivity's (unused) advImageInfos list; nothing reads its members.
 */
public class AdvImageInfo implements Serializable {
}
