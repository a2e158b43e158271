/*
 * Static helpers for the screens: a connection check, clipboard copying, opening and sharing
 * through the Instagram app (with a fallback when it doesn't take the intent), and a relative-time
 * label. Both share methods build their intent in shareIntent. The choice between picture and
 * video follows the same .mp4 name rule as MobMediaView.
 */
package com.app.instechpro.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.app.instechpro.R;
import com.app.instechpro.base.Base;
import com.app.instechpro.util.api.AppUtils;

import java.io.File;

public class Utils {
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both read as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void copyText2Clipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) Base.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Opens the link in the Instagram app when it is installed, else in whatever views links.
     */
    public static void openInstagramByUrl(String url) {
        Context context = Base.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets startActivity run from Base.getInstance(), which need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(INSTAGRAM_PACKAGE);
        if (!AppUtils.isIntentAvailable(context, intent)) {
            // When no Instagram activity takes the intent, the package is cleared so that any app
            // that views the link may open it.
            intent.setPackage(null);
        }
        context.startActivity(intent);
    }

    /**
     * Hands the file to the Instagram app to post again; without the app, to any app that takes it.
     */
    public static void repostoriginalShareImage(Activity activity, File file) {
        Intent intent = shareIntent(activity, file);
        intent.setPackage(INSTAGRAM_PACKAGE);
        if (AppUtils.isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            intent.setPackage(null);
            // The chooser appears only in this fallback; when Instagram is present, the intent
            // goes to it directly.
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.repost)));
        }
    }

    public static void originalShareImage(Activity activity, File file) {
        activity.startActivity(Intent.createChooser(shareIntent(activity, file), activity.getString(R.string.share)));
    }

    private static Intent shareIntent(Context context, File file) {
        // The authority must match the FileProvider declared under packageName.fileprovider. The
        // content URI keeps the raw file path out of the intent, and the read grant lets the
        // receiving app open the file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(file.getName().endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * How long ago a moment given in epoch seconds was: "now", then minutes, hours and days.
     */
    public static String getTakenTime(Context context, long takenAtSeconds) {
        // Whole seconds since the moment, floored at 0 so a time in the future reads as now.
        // Integer division picks the unit: 90 s gives 1 minute, 7200 s gives 2 hours and 100000 s
        // gives 1 day.
        long seconds = Math.max(0, System.currentTimeMillis() / 1000 - takenAtSeconds);
        if (seconds < 60) {
            return context.getString(R.string.time_now);
        } else if (seconds < 3600) {
            return context.getString(R.string.time_minutes, seconds / 60);
        } else if (seconds < 86400) {
            return context.getString(R.string.time_hours, seconds / 3600);
        }
        return context.getString(R.string.time_days, seconds / 86400);
    }
}
