package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's banner size (see MobileAds), in dp. */
public class AdSize {
    final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** An anchored banner spans the given width; its height is a tenth of it, 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(Math.max(50, Math.min(90, width / 10)));
    }
}
