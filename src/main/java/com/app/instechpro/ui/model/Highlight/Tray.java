/*
 * Gson model of one entry in Highlight's tray list, describing a highlight reel's permissions,
 * viewing state, owner, cover and counts, with a getter and setter for each field. Compared with
 * DetailsHighlight.ReelsMedium it carries ranking positions instead of items and created_at, uses
 * this package's CoverMedia, and stores can_reshare as a String. The setters only replace single
 * values and validate nothing.
 */
package com.app.instechpro.ui.model.Highlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tray {

    /**
     * Flags are boxed Booleans: a key absent from the JSON leaves null, and passing the getter
     * straight into an if or a boolean parameter unboxes it and throws NullPointerException.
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
    /**
     * Typed String here, so a JSON true or false arrives as the text "true" or "false"; compare it
     * with equals instead of treating it as a Boolean, and expect null when the key is missing.
     */
    @SerializedName("can_reshare")
    @Expose
    private String canReshare;
    @SerializedName("reel_type")
    @Expose
    private String reelType;
    /**
     * Also a String; a JSON number here is stored as its digit text, so any ordering check must
     * parse it first.
     */
    @SerializedName("seen")
    @Expose
    private String seen;
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * Typed as Highlight.CoverMedia, which has no crop_rect, so crop data in the tray JSON is not
     * kept on this object.
     */
    @SerializedName("cover_media")
    @Expose
    private CoverMedia coverMedia;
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
     * Integer counts and positions make the whole parse fail if the JSON holds a number outside
     * the int range or a fractional value, rather than being clamped.
     */
    @SerializedName("latest_reel_media")
    @Expose
    private Integer latestReelMedia;
    /**
     * ranked_position and seen_ranked_position are stored independently; nothing here keeps them
     * consistent with each other or with the order of the tray list.
     */
    @SerializedName("ranked_position")
    @Expose
    private Integer rankedPosition;
    @SerializedName("seen_ranked_position")
    @Expose
    private Integer seenRankedPosition;
    @SerializedName("prefetch_count")
    @Expose
    private Integer prefetchCount;
    @SerializedName("media_count")
    @Expose
    private Integer mediaCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getLatestReelMedia() {
        return latestReelMedia;
    }

    public void setLatestReelMedia(Integer latestReelMedia) {
        this.latestReelMedia = latestReelMedia;
    }

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public Boolean getCanReply() {
        return canReply;
    }

    public void setCanReply(Boolean canReply) {
        this.canReply = canReply;
    }

    public Boolean getCanGifQuickReply() {
        return canGifQuickReply;
    }

    public void setCanGifQuickReply(Boolean canGifQuickReply) {
        this.canGifQuickReply = canGifQuickReply;
    }

    public String getCanReshare() {
        return canReshare;
    }

    public void setCanReshare(String canReshare) {
        this.canReshare = canReshare;
    }

    public String getReelType() {
        return reelType;
    }

    public void setReelType(String reelType) {
        this.reelType = reelType;
    }

    public Boolean getIsSensitiveVerticalAd() {
        return isSensitiveVerticalAd;
    }

    public void setIsSensitiveVerticalAd(Boolean isSensitiveVerticalAd) {
        this.isSensitiveVerticalAd = isSensitiveVerticalAd;
    }

    public CoverMedia getCoverMedia() {
        return coverMedia;
    }

    public void setCoverMedia(CoverMedia coverMedia) {
        this.coverMedia = coverMedia;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Integer getRankedPosition() {
        return rankedPosition;
    }

    public void setRankedPosition(Integer rankedPosition) {
        this.rankedPosition = rankedPosition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIsPinnedHighlight() {
        return isPinnedHighlight;
    }

    public void setIsPinnedHighlight(Boolean isPinnedHighlight) {
        this.isPinnedHighlight = isPinnedHighlight;
    }

    public Integer getSeenRankedPosition() {
        return seenRankedPosition;
    }

    public void setSeenRankedPosition(Integer seenRankedPosition) {
        this.seenRankedPosition = seenRankedPosition;
    }

    public Integer getPrefetchCount() {
        return prefetchCount;
    }

    public void setPrefetchCount(Integer prefetchCount) {
        this.prefetchCount = prefetchCount;
    }

    public Integer getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(Integer mediaCount) {
        this.mediaCount = mediaCount;
    }

}
