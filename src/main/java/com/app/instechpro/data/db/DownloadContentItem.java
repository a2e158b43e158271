package com.app.instechpro.data.db;

/**
 * What a BaseDownloader finds on a page. No downloader reads one yet.
 */
public class DownloadContentItem {
}
