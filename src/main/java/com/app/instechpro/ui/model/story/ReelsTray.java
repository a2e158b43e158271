/*
 * Gson target for the reels tray answer: the "tray" array fills tray, which stays null when that
 * key is missing.
 */
package com.app.instechpro.ui.model.story;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reels tray: the followed users that have current stories.
 */
public class ReelsTray {

    @SerializedName("tray")
    @Expose
    private ArrayList<TrayModel> tray = null;

    public ArrayList<TrayModel> getTray() {
        return tray;
    }
}
