package com.app.instechpro.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    private static synchronized SharedPreferences getPrefs(Context context) {
        // This file is separate from the "Insta" file PreferenceUtils reads, so their language
        // indexes don't share values.
        return context.getSharedPreferences("thirtyDayFit", Context.MODE_PRIVATE);
    }

    /**
     * One static cache for the whole process, returned by getIndex whatever key is asked for.
     */
    private static int languageIndex;

    public static synchronized void setindex(Context context, String key, int value) {
        if (key.equals("langage_index")) {
            languageIndex = value;
        }
        getPrefs(context).edit().putInt(key, value).apply();
    }

    // The stored value is read only while the cached index is still 0
    public static synchronized int getIndex(Context context, String key, int defValue) {
        if (languageIndex == 0) {
            languageIndex = getPrefs(context).getInt(key, defValue);
        }
        return languageIndex;
    }

}
