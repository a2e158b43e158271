/*
 * Gson model of a highlight tray's cropped cover; StroryHighlightAdapter reads its url.
 */
package com.app.instechpro.ui.model.Highlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CroppedImageVersion {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
