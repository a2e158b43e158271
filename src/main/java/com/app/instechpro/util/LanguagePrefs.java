package com.app.instechpro.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    private static synchronized SharedPreferences getPrefs(Context context) {
        // The language index is kept only here: PreferenceUtils stores and reads it through this
        // class.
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
