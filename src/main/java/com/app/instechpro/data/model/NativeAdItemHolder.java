/*
 * Caches the child views of a native ad row for a RecyclerView: icon, headline, body, rating bar,
 * call-to-action button, media view and the enclosing ad view. An adapter can then fill them
 * without repeating lookups. Each field is resolved once in the constructor from ids in the row
 * layout.
 */
package com.app.instechpro.data.model;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdItemHolder extends RecyclerView.ViewHolder {

    public RelativeLayout mainview;

    public ImageView ad_app_icon;

    public TextView ad_headline;

    public TextView ad_body;

    public RatingBar ad_stars;

    public Button ad_call_to_action;

    public MediaView ad_media;

    /**
     * This field is found under id unified, not a name matching the field, so the layout must
     * declare that id.
     */
    public UnifiedNativeAdView unifiedNativeAdView;

    /**
     * Every lookup searches the passed row view, so a field stays null when the layout has no
     * matching id.
     */
    public NativeAdItemHolder(@NonNull View itemView) {
        super(itemView);

        mainview=itemView.findViewById(R.id.mainview);

        ad_app_icon=itemView.findViewById(R.id.ad_app_icon);

        ad_headline=itemView.findViewById(R.id.ad_headline);

        ad_body=itemView.findViewById(R.id.ad_body);

        ad_stars=itemView.findViewById(R.id.ad_stars);

        ad_call_to_action=itemView.findViewById(R.id.ad_call_to_action);

        ad_media=itemView.findViewById(R.id.ad_media);

        unifiedNativeAdView=itemView.findViewById(R.id.unified);

    }
}
