/*
 * Summary of one driver: identity, contact, photo, certification and face-check results, service
 * rating, relation type and certificate expiry state. Every field has a getter and setter, so an
 * instance can be loaded and then edited, or built by hand. The expiry status code and the list of
 * reminder entries sit side by side. Nothing here keeps them in step, so updating one does not
 * update the other.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 司机摘要信息
 */
public class DriverAbstractInfo implements Serializable {
    private String driverID; //司机标识
    private String userID; //用户标识
    private String name; //姓名
    private String mobile; //手机号
    private String idNumber; //身份证号
    private String portraitPhotoUrl; //头像
    /**
     * Primitive int, so an absent value reads as 0, which is not the certified value 1.
     */
    private int certificationStatus; //认证状态，1 已认证
    private String serviceStar; //服务星级
    /**
     * A string, so the check must be equals with "1". A null result counts as not matching.
     */
    private String faceRecognitionResult; //人脸识别结果，"1" 一致
    /**
     * Boxed Integer, so it can be null. Compare with equals, or check for null before unboxing.
     */
    private Integer relationType; //关系类型，1 外协
    /**
     * The code is held as a string, so match the listed codes with equals.
     */
    private String certificateOverdueStatus; //证件到期状态，4590020 即将到期，4590030 已到期
    private ArrayList<arrCertificateOverdueRemindInfo> arrCertificateOverdueRemindInfo; //到期证件列表

    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPortraitPhotoUrl() {
        return portraitPhotoUrl;
    }

    public void setPortraitPhotoUrl(String portraitPhotoUrl) {
        this.portraitPhotoUrl = portraitPhotoUrl;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(String serviceStar) {
        this.serviceStar = serviceStar;
    }

    public String getFaceRecognitionResult() {
        return faceRecognitionResult;
    }

    public void setFaceRecognitionResult(String faceRecognitionResult) {
        this.faceRecognitionResult = faceRecognitionResult;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public String getCertificateOverdueStatus() {
        return certificateOverdueStatus;
    }

    public void setCertificateOverdueStatus(String certificateOverdueStatus) {
        this.certificateOverdueStatus = certificateOverdueStatus;
    }

    public ArrayList<arrCertificateOverdueRemindInfo> getArrCertificateOverdueRemindInfo() {
        return arrCertificateOverdueRemindInfo;
    }

    /**
     * Stores the given list by reference, not a copy.
     */
    public void setArrCertificateOverdueRemindInfo(ArrayList<arrCertificateOverdueRemindInfo> arrCertificateOverdueRemindInfo) {
        this.arrCertificateOverdueRemindInfo = arrCertificateOverdueRemindInfo;
    }
}
