/*
 * Gson target for one tray entry: latest_reel_media is kept as a long, and user is the
 * Highlight.User type shared with the highlight models.
 */
package com.app.instechpro.ui.model.story;

import com.app.instechpro.ui.model.Highlight.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One followed user's entry in the reels tray.
 */
public class TrayModel {

    @SerializedName("latest_reel_media")
    @Expose
    private long latest_reel_media;
    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }

    public long getLatest_reel_media() {
        return latest_reel_media;
    }
}
