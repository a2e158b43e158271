/*
 * Holds one static helper for profile pictures. It uses Glide's circle-crop option and the app's
 * default_profile_pic as the placeholder, and Glide ties the load to the given context.
 */
package com.app.instechpro.util;

import android.content.Context;
import android.widget.ImageView;

import com.app.instechpro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class Transformations {

    /**
     * Loads a profile picture cropped to a circle, with the default picture until it arrives.
     */
    public static void roundimage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.default_profile_pic)
                .into(imageView);
    }
}
