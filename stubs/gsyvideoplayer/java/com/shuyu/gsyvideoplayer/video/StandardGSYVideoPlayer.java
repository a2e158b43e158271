/*
 * Stand-in for GSYVideoPlayer's standard player view, written for this project (the library is not
 * served here). It hands the work on to Android's VideoView: the cover shows over the video until
 * the video is tapped, which starts it.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private boolean looping;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> mp.setLooping(looping));
        setOnClickListener(v -> {
            thumbContainer.setVisibility(View.GONE);
            videoView.start();
        });
    }

    /**
     * This stub ignores cacheWithPlay, cachePath and title and always returns true, while the
     * library's player can cache through a local proxy and shows the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        videoView.setVideoURI(Uri.parse(url));
        thumbContainer.setVisibility(View.VISIBLE);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** The stand-in has no swipe gestures for seeking or volume, so there is nothing to switch. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }
}
