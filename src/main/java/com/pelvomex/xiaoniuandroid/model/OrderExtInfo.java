package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 订单扩展信息。
 * Only the type of OrderInfo's orderExtInfo; nothing reads its members.
 */
public class OrderExtInfo implements Serializable {
}
