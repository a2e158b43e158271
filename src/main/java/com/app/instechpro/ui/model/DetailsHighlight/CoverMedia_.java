/*
 * Gson model with the same shape as the CoverMedia in this package, but its cropped image is a
 * CroppedImageVersion_; DetailsHighlight.ReelsMedium uses this type for its cover_media.
 */
package com.app.instechpro.ui.model.DetailsHighlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoverMedia_ {

    @SerializedName("media_id")
    @Expose
    private String mediaId;
    @SerializedName("cropped_image_version")
    @Expose
    private CroppedImageVersion_ croppedImageVersion;
    /**
     * Null when the JSON has no crop_rect key and empty for an empty array, so readers need both
     * checks before indexing into the values.
     */
    @SerializedName("crop_rect")
    @Expose
    private List<Double> cropRect = null;

    public CroppedImageVersion_ getCroppedImageVersion() {
        return croppedImageVersion;
    }

    public void setCroppedImageVersion(CroppedImageVersion_ croppedImageVersion) {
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
