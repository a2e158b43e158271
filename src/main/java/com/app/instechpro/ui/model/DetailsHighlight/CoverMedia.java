/*
 * Gson-bound model of a highlight's cover_media object, holding the media id, a nested
 * CroppedImageVersion and a crop_rect list; JSON keys map to fields through @SerializedName, and
 * the setters let code build or adjust one by hand.
 */
package com.app.instechpro.ui.model.DetailsHighlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoverMedia {

    @SerializedName("media_id")
    @Expose
    private String mediaId;
    @SerializedName("cropped_image_version")
    @Expose
    private CroppedImageVersion croppedImageVersion;
    /**
     * Stays null when crop_rect is absent, so getCropRect callers check for null first; the count
     * and order of values are whatever the JSON array holds, unchecked here.
     */
    @SerializedName("crop_rect")
    @Expose
    private List<Double> cropRect = null;

    public CroppedImageVersion getCroppedImageVersion() {
        return croppedImageVersion;
    }

    public void setCroppedImageVersion(CroppedImageVersion croppedImageVersion) {
        this.croppedImageVersion = croppedImageVersion;
    }

    public List<Double> getCropRect() {
        return cropRect;
    }

    public void setCropRect(List<Double> cropRect) {
        this.cropRect = cropRect;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

}
