/*
 * A settings object that is handed over as one piece. Its defaults mean camera capture, no
 * watermark, cropping on (because 0 is not 10) and index 0. A caller changes only the settings
 * that differ from these defaults.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * What utils.NiuImager hands NiuImagerActivity (extra "NiuImagerHelper"): where the picture
 * comes from, where a photo goes, whether it gets a watermark, whether it is cropped, and the
 * caller's index that comes back as "takePhotoCount".
 */
public class NiuImagerHelper implements Serializable {
    /**
     * A fixed serialVersionUID keeps saved instances readable after compatible field changes.
     * Without it the JVM derives the ID from the class shape, so any edit would make earlier
     * copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 1 camera, 2 system album, 3 in-app gallery */
    private int takeType = 1;
    /** file path for the camera photo */
    private String filePath;
    /** true: a watermark is put on the picture */
    private boolean watermark = false;
    /** 10: returned as it is; anything else: cropped first */
    private int cropType = 0;
    /** the caller's row index, returned as the "takePhotoCount" extra (a primitive int) */
    private int takePhotoCount = 0;

    public int getTakeType() {
        return takeType;
    }

    public void setTakeType(int takeType) {
        this.takeType = takeType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * The getter uses get instead of is, so bean tools find this property through getWatermark.
     */
    public boolean getWatermark() {
        return watermark;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    public int getCropType() {
        return cropType;
    }

    public void setCropType(int cropType) {
        this.cropType = cropType;
    }

    public int getTakePhotoCount() {
        return takePhotoCount;
    }

    /**
     * The value is not range-checked; any int, including a negative one, passes through unchanged.
     */
    public void setTakePhotoCount(int takePhotoCount) {
        this.takePhotoCount = takePhotoCount;
    }
}
