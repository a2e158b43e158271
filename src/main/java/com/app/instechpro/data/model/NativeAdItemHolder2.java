/*
 * Lighter native ad row holder that caches only the outer layout and the UnifiedNativeAdView, with
 * no fields for individual ad views.
 */
package com.app.instechpro.data.model;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdItemHolder2 extends RecyclerView.ViewHolder {

    public RelativeLayout mainview;

    public UnifiedNativeAdView unifiedNativeAdView;

    public NativeAdItemHolder2(@NonNull View itemView) {
        super(itemView);

        mainview=itemView.findViewById(R.id.mainview);
        // Reads the same mainview and unified ids that NativeAdItemHolder reads.
        unifiedNativeAdView=itemView.findViewById(R.id.unified);

    }
}
