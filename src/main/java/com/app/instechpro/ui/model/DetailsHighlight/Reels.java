/*
 * Gson model binding one fixed, exact JSON key to a HighlightDetails object; Gson skips unmatched
 * keys by default, so the getter returns null whenever the response uses a different key.
 */
package com.app.instechpro.ui.model.DetailsHighlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reels {

    @SerializedName("highlight:17843900165390691")
    @Expose
    private HighlightDetails highlight17843900165390691;

    public HighlightDetails getHighlight17843900165390691() {
        return highlight17843900165390691;
    }

    public void setHighlight17843900165390691(HighlightDetails highlight17843900165390691) {
        this.highlight17843900165390691 = highlight17843900165390691;
    }

}
