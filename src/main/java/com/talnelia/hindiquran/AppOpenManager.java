/*
 * Keeps at most one app-open ad and shows it over whichever activity was last seen starting or
 * resuming. fetchAd starts a load only when none is in flight and none is held. showAdIfAvailable
 * either hands the held ad off and shows it, or, when it cannot, starts a load for a later call.
 * The loading, showing and current-activity fields are shared by the load callback, the show
 * callbacks and the lifecycle callbacks.
 */
package com.talnelia.hindiquran;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps an app-open ad loaded and shows it over the current activity. The activity callbacks only
 * track which activity is in front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    private boolean isShowingAd;
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering here means currentActivity stays null until an activity starts after
        // construction, so an earlier showAdIfAvailable call only starts a load.
        application.registerActivityLifecycleCallbacks(this);
    }

    private void fetchAd() {
        // Repeated calls while a load is pending or an ad is held do nothing, so only one request
        // runs at a time.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the flag on failure lets the next call or dismissal try again; without
                // it no further load would ever start.
                isLoadingAd = false;
            }
        });
    }

    /** Shows the loaded ad unless one is showing; without a loaded ad it loads one for next time. */
    public void showAdIfAvailable() {
        // Every skip reason leads to fetchAd, which returns at once if an ad is already held.
        if (isShowingAd || appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                fetchAd();
            }
        });
        AppOpenAd ad = appOpenAd;
        // The field is cleared before show so a later call finds null and loads a fresh ad instead
        // of showing this one again.
        appOpenAd = null;
        ad.show(currentActivity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the current activity's destruction clears it; a background activity's destruction
        // leaves the front one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
