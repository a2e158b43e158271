/*
 * Root Gson model for a highlight-details response: a status string plus a reels_media list of
 * ReelsMedium entries, each with its story Items, owner User and CoverMedia_. The shown members
 * expose getters but no setters, so instances are expected to come from parsing rather than be
 * assembled in code. VideoVersion_ is declared here as an inner class for one video rendition's
 * type, size, url and id; no field in this file refers to it.
 */
package com.app.instechpro.ui.model.DetailsHighlight;

import com.app.instechpro.ui.model.Highlight.User;
import com.app.instechpro.ui.model.story.StoryDetails.Item;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailsHighlight {

    /**
     * Null when reels_media is missing from the JSON, but an empty list for an empty array, so
     * callers check both before reading entries.
     */
    @SerializedName("reels_media")
    @Expose
    private List<ReelsMedium> reelsMedia = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<ReelsMedium> getReelsMedia() {
        return reelsMedia;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Non-static inner class: creating one with new needs an enclosing DetailsHighlight instance,
     * so outside code normally reads these from the parsed reelsMedia list.
     */
    public class ReelsMedium {

        @SerializedName("items")
        @Expose
        private List<Item> items = null;
        /**
         * Flags and counts here are boxed types; a key missing from the JSON leaves null, and
         * unboxing it, as in if (getCanReply()), throws NullPointerException.
         */
        @SerializedName("can_reply")
        @Expose
        private Boolean canReply;
        @SerializedName("is_sensitive_vertical_ad")
        @Expose
        private Boolean isSensitiveVerticalAd;
        @SerializedName("can_gif_quick_reply")
        @Expose
        private Boolean canGifQuickReply;
        @SerializedName("prefetch_count")
        @Expose
        private Integer prefetchCount;
        @SerializedName("can_reshare")
        @Expose
        private Boolean canReshare;
        @SerializedName("reel_type")
        @Expose
        private String reelType;
        /**
         * Kept as a String, so a JSON number in seen is stored as its digit text; callers parse it
         * before comparing values numerically.
         */
        @SerializedName("seen")
        @Expose
        private String seen;
        @SerializedName("user")
        @Expose
        private User user;
        @SerializedName("cover_media")
        @Expose
        private CoverMedia_ coverMedia;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("is_pinned_highlight")
        @Expose
        private Boolean isPinnedHighlight;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * latest_reel_media, media_count and created_at are Integer, so a JSON number outside the
         * int range or with a fraction fails the whole parse instead of being truncated.
         */
        @SerializedName("latest_reel_media")
        @Expose
        private Integer latestReelMedia;
        @SerializedName("media_count")
        @Expose
        private Integer mediaCount;
        @SerializedName("created_at")
        @Expose
        private Integer createdAt;

        public String getId() {
            return id;
        }

        public Integer getLatestReelMedia() {
            return latestReelMedia;
        }

        public String getSeen() {
            return seen;
        }

        public Boolean getCanReply() {
            return canReply;
        }

        public Boolean getCanGifQuickReply() {
            return canGifQuickReply;
        }

        public Boolean getCanReshare() {
            return canReshare;
        }

        public String getReelType() {
            return reelType;
        }

        public Boolean getIsSensitiveVerticalAd() {
            return isSensitiveVerticalAd;
        }

        public CoverMedia_ getCoverMedia() {
            return coverMedia;
        }

        public User getUser() {
            return user;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }

        public Integer getCreatedAt() {
            return createdAt;
        }

        public Boolean getIsPinnedHighlight() {
            return isPinnedHighlight;
        }

        public Integer getPrefetchCount() {
            return prefetchCount;
        }

        public Integer getMediaCount() {
            return mediaCount;
        }
    }

    public class VideoVersion_ {

        @SerializedName("type")
        @Expose
        private Integer type;
        @SerializedName("width")
        @Expose
        private Integer width;
        @SerializedName("height")
        @Expose
        private Integer height;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("id")
        @Expose
        private String id;

        public Integer getType() {
            return type;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }
    }
}
