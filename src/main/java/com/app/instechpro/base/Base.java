package com.app.instechpro.base;

import android.app.Application;

import org.litepal.LitePal;

/**
 * The application: opens the post database and gives the app-wide context to code that has none.
 */
public class Base extends Application {
    private static Base instance;

    public static Base getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }
}
