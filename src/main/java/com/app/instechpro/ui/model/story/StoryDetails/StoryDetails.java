/*
 * Gson target for a reel answer: items keeps the JSON array's order and is null when the key is
 * missing.
 */
package com.app.instechpro.ui.model.story.StoryDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's current story reel.
 */
public class StoryDetails {

    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public List<Item> getItems() {
        return items;
    }
}
