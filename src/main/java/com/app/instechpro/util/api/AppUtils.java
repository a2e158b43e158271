/*
 * Static helpers that render HTML strings and string resources into a TextView, open Instagram in
 * its app or else in any handler of the web URL, and check whether an intent resolves or a package
 * is installed. setHtml goes through fromHtml, and openInstagram goes through isIntentAvailable.
 */
package com.app.instechpro.util.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

@SuppressWarnings("ALL")
public class AppUtils {

    /**
     * Removes every non-word character, digit and underscore, leaving only letters; e.g. "a_b-1c"
     * becomes "abc".
     */
    public static String removePunct(String st){
       return  st.replaceAll("\\W|[0-9]|[_]","");
    }


    /**
     * Accepts any CharSequence by converting it with toString; on API 24 and above it passes the
     * legacy mode flag, otherwise it uses the older one-argument call.
     */
    public static Spanned fromHtml(CharSequence htmlString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString.toString(),
                    Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlString.toString());
        }
    }

    public static Spanned fromHtml(String htmlString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlString);
        }
    }
    public static void setHtml(TextView textView, int textResid){
        String string = textView.getContext().getString(textResid);
        textView.setText( fromHtml(string));
    }



    /**
     * Adds secondText on a new line in small grey text; secondText is not escaped, so markup in it
     * is rendered too.
     */
    public static void setHtml(TextView textView, int resid, String secondText){
        String string = textView.getContext().getString(resid);
        textView.setText( fromHtml(string+ "<br><font color='#aaaaaa'><small>" + secondText + "</small></font>"));
    }

    public static void openInstagram(Context context){
        Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com"));
        // Limits resolution to the Instagram app; the fallback below uses the same URL without a
        // package.
        intentApp.setPackage("com.instagram.android");

        // Checks resolvability first so startActivity is never given an intent with no matching
        // activity.
        if (isIntentAvailable(context, intentApp)) context.startActivity(intentApp);
        else
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com")));

    }

    public static boolean isIntentAvailable(Context context, Intent intentApp) {
        return context.getPackageManager().queryIntentActivities(intentApp, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Reports absence through NameNotFoundException rather than a return value.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
