/*
 * This stub fetches nothing and ignores the ad unit id and the request: a connected active network
 * always gives a blank native ad, and otherwise the ad listener, if set, gets a failure.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader (see MobileAds): a load gives a blank
 * ad, or fails when the device has no connected network.
 */
public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener listener;
    private final AdListener adListener;

    private AdLoader(Context context, NativeAd.OnNativeAdLoadedListener listener, AdListener adListener) {
        this.context = context;
        this.listener = listener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            FullScreenAd.onMainLooper(() -> listener.onNativeAdLoaded(new NativeAd()));
        } else if (adListener != null) {
            FullScreenAd.onMainLooper(() -> adListener.onAdFailedToLoad(new LoadAdError("No network")));
        }
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener listener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, listener, adListener);
        }
    }
}
