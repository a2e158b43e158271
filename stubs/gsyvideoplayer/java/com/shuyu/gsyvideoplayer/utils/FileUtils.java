/*
 * Stand-in for GSYVideoPlayer's FileUtils, written for this project (the library is not served
 * here): the folder the player may cache into.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.os.Environment;

public class FileUtils {
    public static String getPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/GSYVideo";
    }
}
