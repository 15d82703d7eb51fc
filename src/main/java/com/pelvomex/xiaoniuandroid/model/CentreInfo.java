package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 货站（中心）信息。
 * Only the type of OrderInfo's deliveryCentreInfo / destinationCentreInfo; nothing reads its members.
 */
public class CentreInfo implements Serializable {
}
