package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK's native ad (see MobileAds): a blank ad. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
