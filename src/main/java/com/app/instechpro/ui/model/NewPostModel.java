/*
 * A LitePal record of one downloaded post. Its public fields are the stored columns and the
 * getters read them. Equality follows the row id LitePal assigns on save, so an unsaved record
 * equals only itself.
 */
package com.app.instechpro.ui.model;

import org.litepal.crud.LitePalSupport;

/**
 * One downloaded post in the history. localfilepath holds the saved files' paths joined by commas.
 */
public class NewPostModel extends LitePalSupport {
    public String posturl;
    public String caption;
    public String username;
    public String fullName;
    public String profileUrl;
    public int postcount;
    public boolean isVideo;
    public String videoThumbnailUrl;
    /**
     * Empty rather than null before any file is saved, so getLocalfilepath never returns null for
     * a new record; splitting that value on commas gives one empty string.
     */
    public String localfilepath = "";

    public String getCaption() {
        return caption;
    }

    public int getPostcount() {
        return postcount;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public String getLocalfilepath() {
        return localfilepath;
    }

    /**
     * Two models are the same post record when they share a saved row id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewPostModel)) return false;
        NewPostModel other = (NewPostModel) o;
        return isSaved() && other.isSaved() && getBaseObjId() == other.getBaseObjId();
    }

    @Override
    public int hashCode() {
        // Casts the long id down to an int; equal records share an id, so they also share a hash.
        return (int) getBaseObjId();
    }
}
