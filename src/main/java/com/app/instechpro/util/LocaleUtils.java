/*
 * Maps a numeric language index to a Locale and to a display name for that language. Both use the
 * same order, indexes 0 to 22, and the name lookup reads the saved index through LanguagePrefs.
 */
package com.app.instechpro.util;

import android.content.Context;

import com.app.instechpro.R;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Only builds and returns the Locale; it never applies it, and the context is not read here.
     * Any index outside 0 to 22, such as -1, gives the device default locale.
     */
    public static Locale setlanguage(Context context, int i) {
        Locale locale;
        switch (i) {
            case 0:
                locale = Locale.ENGLISH;
                break;
            case 1:
                locale = Locale.TAIWAN;
                break;
            case 2:
                locale = new Locale("pt");
                break;
            case 3:
                locale = new Locale("ja");
                break;
            case 4:
                locale = new Locale("in", "ID");
                break;
            case 5:
                locale = new Locale("ms");
                break;

            case 6:
                locale = new Locale("tl", "PH");
                break;
            case 7:
                locale = new Locale("hi");
                break;
            case 8:
                locale = new Locale("th");
                break;
            case 9:
                locale = new Locale("ar");
                break;
            case 10:
                locale = new Locale("da");
                break;
            case 11:
                locale = Locale.GERMANY;
                break;
            case 12:
                locale = new Locale("es", "MX");
                break;
            case 13:
                locale = Locale.FRENCH;
                break;

            case 14:
                locale = Locale.ITALY;
                break;
            case 15:
                locale = Locale.KOREA;
                break;
            case 16:
                locale = new Locale("nl");
                break;
            case 17:
                locale = new Locale("pl");
                break;
            case 18:
                locale = new Locale("ru");
                break;
            case 19:
                locale = new Locale("sk");
                break;

            case 20:
                locale = new Locale("tr");
                break;
            case 21:
                locale = new Locale("uk");
                break;
            case 22:
                locale = new Locale("fa");
                break;
            default:
                locale = Locale.getDefault();
                break;
        }
        return locale;
    }

    /**
     * Each position must match its case number in setlanguage: index 12 is "Español" here and
     * es_MX there, so adding a language means changing both in step.
     */
    public static String[] languageNames=new String[]{"English","中文","português","日本語","Indonesia","Melayu","Pilipino","हिंदी","ไทย","العربية","dansk","Deutsch","Español","Français","Italiano","한국어","Nederlands","polski","Русский","Slovenský","Türkçe","Український","فارسی"};
    public static String getLanguageName(Context context) {
        // Asks with -1 so that, when nothing is stored and the cached index is 0, the range check
        // below picks the default_text resource instead of English.
        int languageIndex = LanguagePrefs.getIndex(context, "langage_index", -1);
        // A stored 0 still yields "English", and a stored value at or past the array length, such
        // as 23, also falls back to default_text.
        return (languageIndex >= 0 && languageIndex < languageNames.length) ? languageNames[languageIndex] : context.getResources().getString(R.string.default_text);
    }
}
