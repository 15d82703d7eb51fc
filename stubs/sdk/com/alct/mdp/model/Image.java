// Stand-in for the ALCT MDP SDK's Image: a photo of a shipment step (data URL, place and time).
package com.alct.mdp.model;

public class Image {

    private String fileName;
    private String fileExt;
    private String fileData;
    private String time;
    private String imageTakenDate;
    private String location;
    private double baiduLatitude;
    private double baiduLongitude;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    /** The photo as "data:image/<ext>;base64,...". */
    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setImageTakenDate(String imageTakenDate) {
        this.imageTakenDate = imageTakenDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setBaiduLatitude(double baiduLatitude) {
        this.baiduLatitude = baiduLatitude;
    }

    public void setBaiduLongitude(double baiduLongitude) {
        this.baiduLongitude = baiduLongitude;
    }
}
