/*
 * Shared constants: media type codes, bundle keys, the base URL and suffix used to build profile
 * JSON URLs, and a download folder under external storage.
 */
package com.app.instechpro.util.api;

import android.os.Environment;

public class Constantss {
    public static  final int TYPE_PHOTOS  =  1;
    public static final int TYPE_VIDEOS = 2;

    public static   final String TYPE_DP_SAVER = "dp_saver";
    public  static final String TYPE_PHOTO_VIDEOS = "photo_videos";

    /**
     * Not final; Http's client interceptor reads it on each request to decide which host Instagram
     * requests go to.
     */
    public  static String BASE_URL = "https://www.instagram.com/";
    public static String END_URL = "/?__a=1";

    public static final String CONTENT_TYPE = "type";
    public static final String FOLDER_NAME = "Instagram Downloader";

    public static final String DIRECTORY_PATH  = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/InstaSave/";

    public static final String PREVIEW_OBJ = "preview_obj";
    public static final String PREVIEW_POSITION = "preview_pos";


}
