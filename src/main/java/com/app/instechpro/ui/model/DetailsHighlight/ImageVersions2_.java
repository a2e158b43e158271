/*
 * Gson model wrapping one candidates list of Candidate_ entries; the list is null when the key is
 * missing and empty for an empty array, and setCandidates stores the given list reference.
 */
package com.app.instechpro.ui.model.DetailsHighlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageVersions2_ {

    @SerializedName("candidates")
    @Expose
    private List<Candidate_> candidates = null;

    public List<Candidate_> getCandidates() {
        return candidates;
    }

    public void setCandidates(List<Candidate_> candidates) {
        this.candidates = candidates;
    }

}
