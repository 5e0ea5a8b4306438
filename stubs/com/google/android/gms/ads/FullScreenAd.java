package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (see MobileAds): what its interstitial and app-open ads
 * share. Showing the blank ad reports shown, then dismissed, on the main looper.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Every answer of the stand-in comes later on the main looper, as the SDK's do. */
    public static void onMainLooper(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        onMainLooper(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
