package com.app.instechpro.util.model.graph;

/**
 * Response of the profile request (RetrofitInterfaces.getStory). Nothing reads it yet.
 */
public class ResponseModelNew {
}
