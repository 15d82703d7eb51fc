/*
 * Describes one configurable rating item: its name and whether it is enabled.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 评价设置项（7128 的 arrRatingSettingInfo 元素）
 */
public class RatingSettingInfo implements Serializable {
    /**
     * This is a string flag. Test it with "1".equals(getEnableStatus()) so that null and any other
     * value count as disabled.
     */
    private String enableStatus; //是否启用，"1" 启用
    private String settingDesc; //评分项名称

    public String getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getSettingDesc() {
        return settingDesc;
    }

}
