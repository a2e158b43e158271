/*
 * Stand-in for the Google Mobile Ads SDK, written for this project (the SDK is not served here).
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
