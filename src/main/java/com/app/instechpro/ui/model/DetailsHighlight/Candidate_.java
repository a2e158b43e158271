/*
 * Gson model that keeps only the url of one picture size; any other JSON fields are ignored.
 */
package com.app.instechpro.ui.model.DetailsHighlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One size of an item's picture; image_versions2 lists the largest first.
 */
public class Candidate_ {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
