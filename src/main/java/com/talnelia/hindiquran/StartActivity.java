/*
 * Builds the home screen: it subscribes to a messaging topic, starts the mobile ads SDK, wires
 * four cards to other screens or an external URL, and fills two horizontal lists from Retrofit
 * calls while shimmer placeholders stand in for them. loadInterstitialAd stores a preloaded ad in
 * the interstitialAd field, which the dailyHadees and dailyTask listeners read to decide whether
 * to show it before navigating. A native ad is loaded once into my_template, and onStart asks the
 * application's app-open manager to show its ad each time the screen becomes visible.
 */
package com.talnelia.hindiquran;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnelia.hindiquran.adapter.MessageAdapter;
import com.talnelia.hindiquran.adapter.WajifahAdapter;
import com.talnelia.hindiquran.model.messageoftheday.MessageOfDayResponse;
import com.talnelia.hindiquran.model.wajifah.WajifahModel;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate after setContentView; the views behind these ids must be CardView or a
     * subclass, and dailyHadees must be a MaterialCardView, or the assignment from findViewById
     * throws ClassCastException.
     */
    CardView readQuran,dailyTask, moreApps;
    MaterialCardView dailyHadees;
    private RecyclerView messageRv,wajifaRv;
    /**
     * Both adapters stay null until the first successful response and are replaced by a new
     * instance on each later one.
     */
    private MessageAdapter messageAdapter;
    private WajifahAdapter wajifahAdapter;
    /**
     * Placeholders for the two lists; each is stopped and hidden only when its request returns or
     * fails, so with no network it keeps shimmering.
     */
    private ShimmerFrameLayout messageShimmer,wajifahShimmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Runs on every onCreate, including after a rotation; the returned task is not observed,
        // so a failed subscription goes unnoticed here.
        FirebaseMessaging.getInstance().subscribeToTopic(Constant.TOPIC);
        // The completion listener is empty, so nothing waits for initialization before
        // loadInterstitialAd and the native ad request below are issued.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Preloads an interstitial for dailyHadees and dailyTask. Until onAdLoaded runs,
        // interstitialAd is null and those cards navigate straight to their screen.
        loadInterstitialAd();
        // These lookups depend on setContentView having run above; before it, each would return
        // null.
        readQuran = findViewById(R.id.readQuran);
       dailyHadees = findViewById(R.id.dailyHadees);
        dailyTask = findViewById(R.id.dailyTask);
        moreApps = findViewById(R.id.moreApps);

        messageRv = findViewById(R.id.messageRv);
        messageShimmer = findViewById(R.id.shimmer1);
        wajifahShimmer = findViewById(R.id.shimmer2);

        wajifaRv = findViewById(R.id.wajifahRv);

        // The fetch methods start these again; only their request callbacks stop them.
        messageShimmer.startShimmer();
        wajifahShimmer.startShimmer();


        // Opens ListActivity straight away; unlike dailyHadees and dailyTask, this card never
        // shows the interstitial.
        readQuran.setOnClickListener(view -> {
            // Start the ListActivity when readQuran is clicked
            Intent intent = new Intent(StartActivity.this, ListActivity.class);
            startActivity(intent);
        });



        // In the ad branch navigation waits for the FullScreenContentCallback:
        // DailyHadesihActivity opens after the ad is dismissed or when it fails to show, one or
        // the other.
        dailyHadees.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(StartActivity.this);
                // Set the FullScreenContentCallback to track interaction
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Ad dismissed, start DailyHadesihActivity
                        Intent intent = new Intent(StartActivity.this, DailyHadesihActivity.class);
                        // loadInterstitialAd updates interstitialAd asynchronously, so a tap made
                        // before it finishes sees whatever the field holds at that moment.
                        startActivity(intent);
                        // Load a new interstitial ad
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Ad failed to show, navigate to DailyHadesihActivity
                        Intent intent = new Intent(StartActivity.this, DailyHadesihActivity.class);
                        // This path navigates without calling loadInterstitialAd, so
                        // interstitialAd keeps its current value.
                        startActivity(intent);
                    }
                });
            } else {
                // Ad not loaded, directly navigate to DailyHadesihActivity
                Intent intent = new Intent(StartActivity.this, DailyHadesihActivity.class);
                startActivity(intent);
            }


        });

        // Called a second time, here with no listener; the native ad request below follows it
        // immediately.
        MobileAds.initialize(this);
        // Only a success listener is registered, so if the native ad fails to load nothing is
        // logged and my_template stays as the layout defines it.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A builder with no options yields the template's default styling.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        // Looked up when the ad arrives; activity_start must contain a
                        // TemplateView with this id, or the cast or the two calls below fail.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                }).build();

        // A single request, so at most one native ad is shown per onCreate.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Same flow as dailyHadees, except that on dismissal the next interstitial is requested
        // before DailyTaskActivity starts.
        dailyTask.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(StartActivity.this);
                // Set the FullScreenContentCallback to track interaction
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Ad dismissed, load a new interstitial ad and start DailyTaskActivity
                        loadInterstitialAd();
                        Intent intent = new Intent(StartActivity.this, DailyTaskActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Ad failed to show, navigate directly to DailyTaskActivity
                        Intent intent = new Intent(StartActivity.this, DailyTaskActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                // Ad not loaded, directly navigate to DailyTaskActivity
                Intent intent = new Intent(StartActivity.this, DailyTaskActivity.class);
                startActivity(intent);
            }
        });





            // Opens Constant.URL in whatever app handles ACTION_VIEW for it, with no ad shown
            // first.
            moreApps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Constant.URL));

                    // resolveActivity returns null when no installed app can handle the intent;
                    // skipping startActivity then avoids ActivityNotFoundException, and the tap
                    // does nothing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,  RecyclerView.HORIZONTAL, false);
        messageRv.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this,  RecyclerView.HORIZONTAL, false);
        wajifaRv.setLayoutManager(layoutManager1);

        // Both requests run concurrently; on Android their Retrofit callbacks arrive on the main
        // thread, which is why they update views directly.
        fetchMessages();
        fetchWajifah();
    }

    /**
     * Shared between loadInterstitialAd, which sets it when a load succeeds and clears it when one
     * fails, and the two click listeners, which show it when it is non-null.
     */
    private InterstitialAd interstitialAd;
    private void fetchMessages() {
        // Offline, no request is made: the toast appears and the shimmer stays visible and
        // animating, with no retry from this method.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(StartActivity.this, "Check Network Connection!!", Toast.LENGTH_SHORT).show();
            messageShimmer.setVisibility(View.VISIBLE);
            messageShimmer.startShimmer();
        } else {
            messageShimmer.startShimmer();
            Call<MessageOfDayResponse> call = RetrofitClient.getInstance().getMessage();
            call.enqueue(new Callback<MessageOfDayResponse>() {
                @Override
                public void onResponse(Call<MessageOfDayResponse> call, Response<MessageOfDayResponse> response) {
                    // The shimmer is hidden for any HTTP response, successful or not, so an error
                    // response leaves the message list area empty rather than showing the
                    // placeholder.
                    messageShimmer.stopShimmer();
                    messageShimmer.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.body() != null) {
                        MessageOfDayResponse responseModel = response.body();
                        List<MessageOfDayResponse.Data> messageList = responseModel.getData();

                        // Log the response
                        Log.d("StartActivity", "Response: " + responseModel.toString());

                        // Log the messages details
                        for (MessageOfDayResponse.Data data : messageList) {
                            Log.d("StartActivity", "Message ID: " + data.getId() + ", Image URL: " + data.getImage());
                        }

                        // A fresh adapter is built for each response and set on the RecyclerView,
                        // replacing any previous one.
                        messageAdapter = new MessageAdapter(StartActivity.this, messageList);
                        messageRv.setAdapter(messageAdapter);
                    } else {
                        // Log if the response is not successful or the body is null
                        Log.e("StartActivity", "Response is not successful or body is null");
                    }
                }

                @Override
                public void onFailure(Call<MessageOfDayResponse> call, Throwable t) {
                    // Network or conversion failures also hide the shimmer, so the section ends
                    // empty with only a log entry.
                    messageShimmer.stopShimmer();
                    messageShimmer.setVisibility(View.GONE);
                    // Log the error
                    Log.e("StartActivity", "Failed to fetch messages", t);
                }
            });
        }
    }

    private void fetchWajifah() {
        // Unlike fetchMessages, no toast is shown offline; since onCreate calls both, the user
        // still sees the toast from fetchMessages.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            wajifahShimmer.setVisibility(View.VISIBLE);
            wajifahShimmer.startShimmer();
        } else {
            wajifahShimmer.startShimmer();
            Call<WajifahModel> call = RetrofitClient.getInstance().getWajifah();
            call.enqueue(new Callback<WajifahModel>() {
                @Override
                public void onResponse(Call<WajifahModel> call, Response<WajifahModel> response) {
                    // As in fetchMessages, the placeholder goes away on every response, before the
                    // success check.
                    wajifahShimmer.stopShimmer();
                    wajifahShimmer.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.body() != null) {
                        WajifahModel responseModel = response.body();
                        List<WajifahModel.Data> wajifahList = responseModel.getData();

                        // Log the response
                        Log.d("StartActivity", "Response: " + responseModel.toString());

                        // Log the Wajifah details
                        for (WajifahModel.Data data : wajifahList) {
                            Log.d("StartActivity", "Wajifah ID: " + data.getId() + ", Image URL: " + data.getImage());
                        }

                        // WajifahAdapter takes the list before the context, the reverse of
                        // MessageAdapter's constructor.
                        wajifahAdapter = new WajifahAdapter(wajifahList, StartActivity.this);
                        wajifaRv.setAdapter(wajifahAdapter);
                    } else {
                        // Log if the response is not successful or the body is null
                        Log.e("StartActivity", "Response is not successful or body is null");
                    }
                }

                @Override
                public void onFailure(Call<WajifahModel> call, Throwable t) {
                    // Failure handling matches fetchMessages: hide the placeholder and log the
                    // throwable.
                    wajifahShimmer.stopShimmer();
                    wajifahShimmer.setVisibility(View.GONE);
                    // Log the error
                    Log.e("StartActivity", "Failed to fetch Wajifah data", t);
                }
            });
        }
    }

    /**
     * Starts an asynchronous load whose result reaches the screen only through interstitialAd, set
     * in the callbacks below; called from onCreate and after the ad shown by either card is
     * dismissed.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.Intrestial_Id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                StartActivity.this.interstitialAd = ad;
                Log.d("StartActivity", "Interstitial ad loaded successfully.");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field sends later taps on dailyHadees and dailyTask down the
                // direct-navigation branch.
                StartActivity.this.interstitialAd = null;
                Log.e("StartActivity", "Interstitial ad failed to load: " + loadAdError.getMessage());
            }
        });


    }
    /**
     * onStart runs whenever the screen becomes visible, including on return from the screens it
     * opens, so the app-open manager is asked each time; getApplication must return a
     * MyApplication or the cast throws ClassCastException.
     */
    @Override
    protected void onStart() {
        super.onStart();
        MyApplication myApplication = (MyApplication) getApplication();
        myApplication.getAppOpenManager().showAdIfAvailable();
    }

}
