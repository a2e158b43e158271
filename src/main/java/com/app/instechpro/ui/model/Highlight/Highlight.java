/*
 * Root Gson model of a highlights tray response: a list of Tray entries, a show_empty_state flag
 * and a status string, each with a getter and setter. tray is null when the key is absent and
 * empty for an empty array, and showEmptyState is boxed, so it needs a null check before unboxing.
 */
package com.app.instechpro.ui.model.Highlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Highlight {

    @SerializedName("tray")
    @Expose
    private List<Tray> tray = null;
    @SerializedName("show_empty_state")
    @Expose
    private Boolean showEmptyState;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Tray> getTray() {
        return tray;
    }

    public void setTray(List<Tray> tray) {
        this.tray = tray;
    }

    public Boolean getShowEmptyState() {
        return showEmptyState;
    }

    public void setShowEmptyState(Boolean showEmptyState) {
        this.showEmptyState = showEmptyState;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
