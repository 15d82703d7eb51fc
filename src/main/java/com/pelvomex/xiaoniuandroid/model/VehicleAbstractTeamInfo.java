/*
 * Serializable pair of a transport team's identifier and name, both null until set through the
 * setters.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * 车辆所属运输队
 */
public class VehicleAbstractTeamInfo implements Serializable {
    private String teamID; //运输队标识
    private String teamName; //运输队名称

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
