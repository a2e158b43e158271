/*
 * Sends a GET through the shared client with the app's user agent and returns the response text; a
 * single instance serves every caller.
 */
package com.app.instechpro.base;

import com.app.instechpro.util.api.Http;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a page's text through the shared client, for the downloaders.
 */
public class HttpRequestSpider {
    private static final HttpRequestSpider INSTANCE = new HttpRequestSpider();

    public static HttpRequestSpider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the body of a successful answer, or null on any failure.
     */
    public String request(String url) {
        Request request = new Request.Builder()
                .get()
                .url(url)
                .header(Http.HEADER_NAME_USER_AGENT, Http.HEADER_VALUE_USER_AGENT)
                .build();
        // Try-with-resources closes the response on every path, and any exception, including a
        // missing body, becomes null just like a non-2xx status.
        try (Response response = Http.getClient().newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
