/*
 * Holds one rating or complaint on an order or waybill. It carries the four named sub-scores and
 * two extension scores beside the overall score, plus the comment and the rater. It also carries
 * the record code, status and date, the two prices, the cargo and the two cities. Scores are
 * strings, so any averaging or display formatting must parse them first.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 评价（投诉）信息
 */
public class RatingInfo implements Serializable {
    private String ratingID; //评价标识
    /**
     * Primitive int, so an absent type reads as 0. Under the note's rule, 0 falls under "other"
     * and is treated as a complaint, not a rating.
     */
    private int ratingType; //类型，1 评价，其他 投诉
    /**
     * This is a boxed Integer and can be null. Comparing it with == 1 unboxes it and throws on
     * null. Use Integer.valueOf(1).equals(getBusiType()) so that null simply fails the test.
     */
    private Integer busiType; //业务类型，1 订单，其他 运单
    /**
     * Every score is kept as text. Parse it before any maths and allow for null or non-numeric
     * values.
     */
    private String score; //总评分
    private String transportEfficiencyScore; //运输时效
    private String transportSecurityScore; //运输安全
    private String serviceQualityScore; //服务质量
    private String consumerSatisfactionScore; //客户满意度
    /**
     * ext1 and ext2 are the only scores with setters, so they are the only ones that can be filled
     * in locally.
     */
    private String ext1; //扩展评分 1
    private String ext2; //扩展评分 2
    private String comment; //评价内容
    private String ratingTime; //评价时间
    private UserAbstractInfo ratingUserAbstractInfo; //评价人
    private String recordCode; //单据编号
    private String recordStatus; //单据状态
    private String tradeDate; //交易时间
    /**
     * contractPrice and fcPrice are separate nullable BigDecimals, and nothing here links one to
     * the other.
     */
    private BigDecimal contractPrice; //合同价
    private BigDecimal fcPrice; //运费
    private CargoInfo cargoInfo; //货物
    private CityInfo deliveryCityInfo; //始发城市
    private CityInfo destinationCityInfo; //到达城市

    public String getRatingID() {
        return ratingID;
    }

    public int getRatingType() {
        return ratingType;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public String getScore() {
        return score;
    }

    public String getTransportEfficiencyScore() {
        return transportEfficiencyScore;
    }

    public String getTransportSecurityScore() {
        return transportSecurityScore;
    }

    public String getServiceQualityScore() {
        return serviceQualityScore;
    }

    public String getConsumerSatisfactionScore() {
        return consumerSatisfactionScore;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRatingTime() {
        return ratingTime;
    }

    public UserAbstractInfo getRatingUserAbstractInfo() {
        return ratingUserAbstractInfo;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public BigDecimal getContractPrice() {
        return contractPrice;
    }

    public BigDecimal getFcPrice() {
        return fcPrice;
    }

    public CargoInfo getCargoInfo() {
        return cargoInfo;
    }

    public CityInfo getDeliveryCityInfo() {
        return deliveryCityInfo;
    }

    /**
     * Only the delivery city has a setter; the destination city is read-only.
     */
    public void setDeliveryCityInfo(CityInfo deliveryCityInfo) {
        this.deliveryCityInfo = deliveryCityInfo;
    }

    public CityInfo getDestinationCityInfo() {
        return destinationCityInfo;
    }

}
