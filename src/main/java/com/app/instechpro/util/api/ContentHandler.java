/*
 * Classifies a pasted link synchronously, calling the listener once before start returns. Only
 * links on the Instagram web hosts that contain a query string count as posts, and everything else
 * is ERROR_URL. SUCCESS_STORY is never produced here.
 */
package com.app.instechpro.util.api;

import android.text.TextUtils;

public class ContentHandler {
    public enum Result{
        SUCCESS_POST,
        SUCCESS_STORY,
        ERROR_URL
    }

    public interface OnUrlHandlerResultListener {
        void OnUrlHandlerResult(Result result, String input);
    }

    public ContentHandler start(String url, OnUrlHandlerResultListener onUrlHandlerResultListener) {
        if (TextUtils.isEmpty(url)) {
            onUrlHandlerResultListener.OnUrlHandlerResult(Result.ERROR_URL, url);
        } else if (url.startsWith("https://www.instagram.com") || url.startsWith("https://instagram.com") ) {
            if (url.contains("?")) {
                onUrlHandlerResultListener.OnUrlHandlerResult(Result.SUCCESS_POST, url);
            } else {
                onUrlHandlerResultListener.OnUrlHandlerResult(Result.ERROR_URL, url);
            }
        } else {
            onUrlHandlerResultListener.OnUrlHandlerResult(Result.ERROR_URL, url);
        }

        return this;
    }
}
