/*
 * Gives static access to the app's saved settings and session data. The first-launch flag and the
 * last full-screen ad time live in the "shared_pfs" file, opened once through the Base instance.
 * Night mode, session id, user id, cookies and CSRF token live in the "Insta" file, opened from
 * the caller's context on each call. The language index is handed on to LanguagePrefs.
 */
package com.app.instechpro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.instechpro.base.Base;

public class PreferenceUtils {

    public static final String PREFERNCE_FILE_NAME = "shared_pfs";
    public static String USERAGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";
    public static final String FIRST_LAUNCH = "first_launch";

    public static final String ACTION_CHANGE_LOCALE = "action_change_locale";
    public static final String ACTION_NOTIFY_DATA_CHANGED = "action_data_changed";

    public static final String LAST_LOAD_FULL_AD =  "last_load_full_ad";
    public static final String EXTRAS = "extras";
    public static final String COOKIE = "COOKIE";

    public static final String KEY_BEAN_PAGE_URL = "KEY_BEAN_PAGE_URL";

    public static final boolean TEST_FOR_GP = false;

    /**
     * Filled lazily by getSharedPreferences and reused afterwards; the methods below read this
     * field directly, so each one calls getSharedPreferences first.
     */
    private static SharedPreferences mMainSharedPreference;

    private static SharedPreferences getSharedPreferences() {
        if (mMainSharedPreference == null)
            mMainSharedPreference = Base
                    .getInstance()
                    .getSharedPreferences(PREFERNCE_FILE_NAME,
                            Context.MODE_MULTI_PROCESS);
        return mMainSharedPreference;
    }

    public static boolean isShowedHowToInfo() {
        // Called only so that mMainSharedPreference is set; without it the first call in a process
        // would read a null field.
        getSharedPreferences();
        // Returns false until showedHowToInfo has run once.
        return mMainSharedPreference.getBoolean(FIRST_LAUNCH, false);
    }

    public static void showedHowToInfo() {
        getSharedPreferences();
        // commit writes synchronously and waits for the result, unlike the apply calls used for
        // the "Insta" file.
        mMainSharedPreference.edit().putBoolean(FIRST_LAUNCH, true).commit();
    }

    public static void setLoadFullScreenAd() {
        getSharedPreferences();
        // Stores wall-clock milliseconds; the getter below returns 0 when no time was ever saved.
        mMainSharedPreference.edit().putLong(LAST_LOAD_FULL_AD, System.currentTimeMillis()).commit();
    }

    public static long getLastLoadFullScreenAD() {
        getSharedPreferences();
        return mMainSharedPreference.getLong(LAST_LOAD_FULL_AD, 0);
    }


    private static final String MY_PREF = "Insta";

    public static boolean isNight_mode(Context context) {
        return getPreference(context).getBoolean("night_mode", false);
    }

    public static void setlangage_index(Context context, int value) {
        // The key must be exactly "langage_index", because LanguagePrefs updates its in-memory
        // cache only for that key.
        LanguagePrefs.setindex(context, "langage_index", value);
    }

    public static int getlangage_index(Context context) {
        // The index lives in LanguagePrefs, which LocaleUtils.getLanguageName reads too. Defaults
        // to 0 (English) here, while getLanguageName asks with -1.
        return LanguagePrefs.getIndex(context, "langage_index", 0);
    }

    public static void setNight_mode(Context context, boolean night_mode) {
        getPreferenceForEdit(context).putBoolean("night_mode", night_mode).apply();
    }
    private static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getPreferenceForEdit(Context context) {
        return context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE).edit();
    }

    public static void setSession_id(Context context, String sessionId) {
        // The session id is saved under the key "Insta", the same string as the file name.
        getPreferenceForEdit(context).putString(MY_PREF, sessionId).apply();
    }

    public static String getSession_id(Context context) {
        // Missing values come back as empty strings rather than null, here and in the other string
        // getters.
        return getPreference(context).getString(MY_PREF, "");
    }

    public static void setUSER_ID(Context context, String userid) {
        getPreferenceForEdit(context).putString("ds_user_id", userid).apply();
    }
    public static String getUSER_ID(Context context) {
        return getPreference(context).getString("ds_user_id", "");
    }
    public static void setcookies(Context context, String cookies) {
        getPreferenceForEdit(context).putString(COOKIE, cookies).apply();
    }

    public static String getcookies(Context context) {
        return getPreference(context).getString(COOKIE, "");
    }

    public static void setCsrftoken(Context context, String csrftoken) {
        getPreferenceForEdit(context).putString("csrftoken", csrftoken).apply();
    }

    public static String getCsrftoken(Context context) {
        return getPreference(context).getString("csrftoken", "");
    }


}
