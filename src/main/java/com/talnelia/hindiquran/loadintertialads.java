/*
 * One lazily created instance holds the last loaded interstitial and also builds banners.
 * loadintertialads(activity) starts a load whose callback stores the ad, or clears it on failure.
 * displayInterstitial shows the held ad, drops it, and runs the caller's callback when the ad
 * closes or cannot show. With nothing held it runs the callback at once, so the caller continues
 * in every case.
 */
package com.talnelia.hindiquran;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's one interstitial and its banners. An interstitial is shown once; the screens load the
 * next one.
 */
public class loadintertialads {
    private static loadintertialads instance;
    private InterstitialAd interstitialAd;

    public interface MyCallback {
        void callbackCall();
    }

    /**
     * Created on first call and reused afterwards, so every screen shares the same held
     * interstitial.
     */
    public static loadintertialads getInstance() {
        if (instance == null) {
            instance = new loadintertialads();
        }
        return instance;
    }

    public void loadintertialads(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.Intrestial_Id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /** Calls back once the ad is dismissed or fails to show, or at once when none is loaded. */
    public void displayInterstitial(Activity activity, MyCallback callback) {
        if (interstitialAd == null) {
            callback.callbackCall();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.callbackCall();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.callbackCall();
            }
        });
        interstitialAd.show(activity);
        // Dropping the reference means a second call without a new load takes the no-ad path and
        // calls back at once.
        interstitialAd = null;
    }

    /** An anchored adaptive banner as wide as the screen. */
    public void adaptivebanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.Banner_Id));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width in dp is widthPixels divided by density, truncated: 1080 px at density 2.75 gives
        // 392 dp, from which the SDK picks a banner size for the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density)));
        // Clearing first keeps only one banner in the container when this is called again.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
