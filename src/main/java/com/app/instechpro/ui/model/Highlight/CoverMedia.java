/*
 * Gson model for a highlight tray's cover_media, holding a media id and this package's
 * CroppedImageVersion, both settable. Unlike the DetailsHighlight CoverMedia it has no crop_rect
 * field, so that key is dropped when parsing into this type.
 */
package com.app.instechpro.ui.model.Highlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoverMedia {

    @SerializedName("media_id")
    @Expose
    private String mediaId;
    @SerializedName("cropped_image_version")
    @Expose
    private CroppedImageVersion croppedImageVersion;

    public CroppedImageVersion getCroppedImageVersion() {
        return croppedImageVersion;
    }

    public void setCroppedImageVersion(CroppedImageVersion croppedImageVersion) {
        this.croppedImageVersion = croppedImageVersion;
    }


    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

}
