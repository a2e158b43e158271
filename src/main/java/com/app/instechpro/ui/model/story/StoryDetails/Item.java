/*
 * Gson target for one story or highlight item: @SerializedName maps each JSON key to its field,
 * and a missing key leaves the field at 0 or null. A missing media_type therefore reads as 0,
 * which is neither a picture nor a video. takenAt is in the seconds that Utils.getTakenTime
 * expects.
 */
package com.app.instechpro.ui.model.story.StoryDetails;

import com.app.instechpro.ui.model.DetailsHighlight.DetailsHighlight;
import com.app.instechpro.ui.model.DetailsHighlight.ImageVersions2_;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One story or highlight item. media_type 1 is a picture, 2 a video; taken_at is in seconds.
 */
public class Item {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("media_type")
    @Expose
    private int mediaType;
    @SerializedName("taken_at")
    @Expose
    private long takenAt;
    @SerializedName("image_versions2")
    @Expose
    private ImageVersions2_ imageVersions2;
    @SerializedName("video_versions")
    @Expose
    private List<DetailsHighlight.VideoVersion_> videoVersions = null;

    public String getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getTakenAt() {
        return takenAt;
    }

    public ImageVersions2_ getImageVersions2() {
        return imageVersions2;
    }

    public List<DetailsHighlight.VideoVersion_> getVideoVersions() {
        return videoVersions;
    }
}
