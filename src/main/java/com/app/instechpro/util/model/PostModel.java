/*
 * A plain holder that PostHandler fills. Likes and comments are kept as strings (the tests expect
 * "75"), and instaContent lists the post's media in order.
 */
package com.app.instechpro.util.model;

import java.util.ArrayList;

/**
 * A post as PostHandler reads it: its owner, counts, caption and media.
 */
public class PostModel {
    public String profileUrl;
    public String fullName;
    public String username;
    public String totalComments;
    public String totalLikes;
    public String caption;
    public ArrayList<InstaContent> instaContent;
}
