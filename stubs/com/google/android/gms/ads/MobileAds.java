package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served here. No ad network is reached:
 * initialising only reports that it is done.
 */
public class MobileAds {

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        FullScreenAd.onMainLooper(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
