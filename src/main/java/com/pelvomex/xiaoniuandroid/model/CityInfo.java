/*
 * A city code plus a multi-level name; getCityNameByLevel cuts that name down to its first levels.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 城市信息
 */
public class CityInfo implements Serializable {
    private String cityCode; //城市编号
    private String cityName; //城市名称，逗号分隔的省,市,区

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    // Computed from cityName: callers show only its first (highest) level(s), e.g. level 1 of "广东省,广州市,天河区" is "广东省".
    public String getCityNameByLevel(int level) {
        if (cityName == null) {
            return null;
        }
        String[] parts = cityName.split(",");
        // Level 0 or below, or a level at least the number of parts, returns the whole name: level
        // 3 of "广东省,广州市,天河区" gives it unchanged.
        if (level <= 0 || parts.length <= level) {
            return cityName;
        }
        StringBuilder name = new StringBuilder();
        // Joins the first level parts back together with commas, e.g. level 2 gives "广东省,广州市".
        for (int i = 0; i < level; i++) {
            if (i > 0) {
                name.append(",");
            }
            name.append(parts[i]);
        }
        return name.toString();
    }
}
