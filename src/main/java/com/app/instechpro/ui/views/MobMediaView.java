/*
 * Shows one saved file in either an image child or a looping video child. setMediaSource decides
 * by whether the file name ends in .mp4, shows one child and hides the other. play, stop and
 * resume act only when the source is a video, so for pictures they do nothing.
 */
package com.app.instechpro.ui.views;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * One page of the gallery: a saved picture, or a saved video that play, stop and resume act on.
 */
public class MobMediaView extends FrameLayout {
    private final ImageView imageView;
    private final VideoView videoView;
    private File mediaSource;

    public MobMediaView(Context context) {
        super(context);
        imageView = new ImageView(context);
        videoView = new VideoView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The VideoView is added second, so it sits over the image; the tests reach it as
        // getChildAt(1), so keep this order.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
    }

    public void setMediaSource(File file) {
        mediaSource = file;
        if (isVideo()) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.fromFile(file));
        } else {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(file).into(imageView);
        }
    }

    public File getMediaSource() {
        return mediaSource;
    }

    public boolean isVideo() {
        // A null source, or any other suffix, counts as a picture.
        return mediaSource != null && mediaSource.getName().endsWith(".mp4");
    }

    public void play() {
        if (isVideo()) {
            // play rewinds to the start, while resume carries on from where stop paused.
            videoView.seekTo(0);
            videoView.start();
        }
    }

    public void stop() {
        if (isVideo()) {
            videoView.pause();
        }
    }

    public void resume() {
        if (isVideo()) {
            videoView.start();
        }
    }
}
