/*
 * Serializable set of settlement states for an order. Verification and audit each have a code plus
 * a display description, and a separate merchant business-audit code stands alone. Codes and
 * descriptions are set independently, so nothing keeps a description in step with its code.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/** 核销及审核状态信息
 */

public class ReceivePayDetailInfo implements Serializable {
    //	待核销
    public static final String TO_VERIFICATION = "1134000";
    //	待核销
    public static final String BE_VERIFICATION = "1134010";
    //核销中
    public static final String DOING = "1134020";


    private String verificationStatusDesc;//核销状态描述
    /**
     * Holds a status code string such as the constants above. The setter accepts any value without
     * checking it.
     */
    private String verificationStatus;//核销状态
    private String auditStatusDesc;//审核状态描述
    private String auditStatus; //审核状态
    /**
     * Unlike the other two states, this one has no paired description field.
     */
    private String busiAuditStatus; // 商户业务核销状态

    public String getVerificationStatusDesc() {
        return verificationStatusDesc;
    }

    public void setVerificationStatusDesc(String verificationStatusDesc) {
        this.verificationStatusDesc = verificationStatusDesc;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public String getAuditStatusDesc() {
        return auditStatusDesc;
    }

    public void setAuditStatusDesc(String auditStatusDesc) {
        this.auditStatusDesc = auditStatusDesc;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBusiAuditStatus() {
        return busiAuditStatus;
    }

    public void setBusiAuditStatus(String busiAuditStatus) {
        this.busiAuditStatus = busiAuditStatus;
    }
}
