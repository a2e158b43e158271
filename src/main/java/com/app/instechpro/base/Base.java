/*
 * Runs once when the process starts, before any activity. It keeps the Application for static
 * access, opens the LitePal database and, if a language index was saved, applies that language to
 * the default locale and the resource configuration.
 */
package com.app.instechpro.base;

import android.app.Application;
import android.content.res.Configuration;

import com.app.instechpro.util.LanguagePrefs;
import com.app.instechpro.util.LocaleUtils;

import org.litepal.LitePal;

import java.util.Locale;

/**
 * The application: opens the post database, applies the language picked in an earlier run and gives
 * the app-wide context to code that has none.
 */
public class Base extends Application {
    private static Base instance;

    public static Base getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code that runs during the rest of startup can already use
        // getInstance.
        instance = this;
        LitePal.initialize(this);
        // As LanguageArrayAdapter does at the pick; with no index stored the device's locale stays.
        int languageIndex = LanguagePrefs.getIndex(this, "langage_index", -1);
        // The default -1 means no language was ever saved; 0 and above are indices passed to
        // LocaleUtils.setlanguage.
        if (languageIndex >= 0) {
            Locale locale = LocaleUtils.setlanguage(this, languageIndex);
            Locale.setDefault(locale);
            Configuration conf = getResources().getConfiguration();
            conf.setLocale(locale);
            getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
        }
    }
}
