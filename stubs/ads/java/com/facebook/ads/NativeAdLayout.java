/*
 * Stand-in for the Facebook Audience Network SDK's native ad container, written for this project
 * (the SDK is not served here): a plain frame, since no ad is ever loaded.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
