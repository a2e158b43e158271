/*
 * Base for page downloaders: subclasses turn a page URL into a download item or a video URL,
 * fetching page text through the shared HttpRequestSpider singleton via startRequest.
 */
package com.app.instechpro.services.downloader;

import com.app.instechpro.base.HttpRequestSpider;
import com.app.instechpro.data.db.DownloadContentItem;

public abstract class BaseDownloader {
    public abstract DownloadContentItem startSpideThePage(String url);
    public abstract String getVideoUrl(String url);

    protected String startRequest(String url) {
        return HttpRequestSpider.getInstance().request(url);
    }
}
