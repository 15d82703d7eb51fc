package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 订单执行结果。
 * Only the type of OrderInfo's excuResultInfo; nothing reads its members.
 */
public class ExcuResultInfo implements Serializable {
}
