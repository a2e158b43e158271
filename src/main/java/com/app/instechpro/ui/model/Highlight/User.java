/*
 * Gson model of a highlight owner, filled by field name through @SerializedName. Fields missing
 * from the JSON stay null. pk is a boxed Long, so a missing id reads as null rather than 0.
 * PreviewActivity shows the username and uses it in saved file names.
 */
package com.app.instechpro.ui.model.Highlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("pk")
    @Expose
    private Long pk;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;

    public Long getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}
