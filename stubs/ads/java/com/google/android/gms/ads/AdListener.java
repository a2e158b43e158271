/*
 * Stand-in for the Google Mobile Ads SDK, written for this project (the SDK is not served here).
 * No ad is ever shown: see AdView.loadAd.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
