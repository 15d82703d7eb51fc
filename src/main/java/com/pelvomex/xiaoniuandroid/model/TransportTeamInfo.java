/*
 * Holds a transport team's name and the name of its owning company, both plain writable strings.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 运输队信息
 */
public class TransportTeamInfo implements Serializable {
    private String teamName; //运输队名称
    /**
     * Only the company name is stored here; no company ID is kept alongside it.
     */
    private String companyName; //所属公司

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
