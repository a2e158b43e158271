/*
 * One shared pool of three threads, created with the enum constant: at most three tasks run at
 * once, and later ones wait in its queue.
 */
package com.app.instechpro.services.downloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one pool that downloads and other file work run on, off the main thread.
 */
public enum DownloadingTaskList {
    SINGLETON;

    private final ExecutorService executorService = Executors.newFixedThreadPool(3);

    public ExecutorService getExecutorService() {
        return executorService;
    }
}
