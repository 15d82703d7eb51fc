/*
 * Serializable record pairing a certificate type code with its expiry status code, used as list
 * elements for expiring certificates.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 到期证件提醒。
 * certificateType: 4580010 身份证, 4580020 驾驶证, 4580030 从业资格证, 4580050 行驶证, 4580060 道路运输证.
 */
public class arrCertificateOverdueRemindInfo implements Serializable {
    /**
     * Boxed Integer, so a missing value stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer certificateOverdueStatus; //到期状态，4590020 即将到期，4590030 已到期
    private Integer certificateType; //证件类型

    public Integer getCertificateOverdueStatus() {
        return certificateOverdueStatus;
    }

    public void setCertificateOverdueStatus(Integer certificateOverdueStatus) {
        this.certificateOverdueStatus = certificateOverdueStatus;
    }

    public Integer getCertificateType() {
        return certificateType;
    }

}
