/*
 * Shows the entry screen and, when online, loads a native ad into the template view; the start
 * button opens ListActivity. The static load and start_button fields are set in onCreate and read
 * by isConnected and the ad callbacks, so onCreate must run first. When offline, isConnected
 * itself hides the loading view and enables the button, and no native ad is requested. Pressing
 * back opens a non-cancelable exit dialog with its own native ad and buttons to rate the app,
 * close it or stay.
 */
package com.talnelia.hindiquran;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

/**
 * Entry screen: the start button stays disabled until the native ad loads or fails, or right away
 * when isConnected finds no network.
 */
public class MainActivity extends AppCompatActivity {
/**
 * Static so that the static isConnected can reach this view as well as start_button.
 */
public static TextView load;
    static Button start_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Throws NullPointerException if the theme gives the activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_main);
        start_button = findViewById(R.id.start_button);
        load = findViewById(R.id.load);
        // Besides the check, this call has a side effect: when offline it hides load and enables
        // start_button.
        if (isConnected(MainActivity.this)) {
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();

                            TemplateView template = findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);

                            // A loaded ad makes the template visible and replaces the loading
                            // view; the button unlocks at the same time.
                            template.setVisibility(View.VISIBLE);
                            load.setVisibility(View.GONE);
                            start_button.setEnabled(true);

                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // No ad will come, so the UI is unlocked as when offline.
                            load.setVisibility(View.GONE);
                            start_button.setEnabled(true);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
          // These two calls run whether or not the connectivity check passed.
          loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().adaptivebanner(MainActivity.this, findViewById(R.id.banner_container));
        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is not finished, so back from ListActivity returns here.
                Intent intent = new Intent(MainActivity.this, ListActivity.class);
                startActivity(intent);


            }
        });

    }

    /**
     * Returns true when the active network is connected or connecting, whatever its type. Reads
     * the static views, so it must not run before MainActivity.onCreate has set them.
     */
    public static boolean isConnected(Activity activity)
    {
        // using the connectivity manager
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // active network information
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // create a flag variable
        boolean connected;
        // check for the network connectivity
        if(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting())
        {
            // Any type counts: mobile, wifi or another, such as ethernet.
            connected = true;
            return connected;
        }
        else
        {
            load.setVisibility(View.GONE);
            start_button.setEnabled(true);
            connected = false;

            return connected;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never closes the activity directly; the dialog decides.
        final Dialog d = new Dialog(this);
        d.show();
        d.setContentView(R.layout.exit_dialog);
        // Back and outside touches no longer dismiss the dialog; only btnOK and btnCancel close
        // it.
        d.setCancelable(false);
        // The window exists only after show, which is why sizing comes here: full width, height
        // wrapped to content.
        d.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        Button btnRateUs = d.findViewById(R.id.btnRateUs);
        Button btnCancel = d.findViewById(R.id.btnCancel);
        Button btnOK = d.findViewById(R.id.btnOK);

        // Integer.decode reads the "#" prefix as hexadecimal, giving 0xFF6666 as the template's
        // background.
        ColorDrawable colorDrawable = new ColorDrawable(Integer.decode("#FF6666"));

        getSharedPreferences("info", Context.MODE_PRIVATE);
        // No failure listener is attached, so if this ad fails the template keeps its layout
        // state.
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                        // The template lives in the dialog's layout, so it is looked up on the
                        // dialog, not the activity.
                        TemplateView template = d.findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
        btnRateUs.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.talnelia.hindiquran"));
            // Restricting the intent to the Play Store package makes startActivity throw
            // ActivityNotFoundException when that app is absent.
            intent.setPackage("com.android.vending");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No Play Store app: any app that opens the link will do.
                intent.setPackage(null);
                startActivity(intent);
            }
        });
        // OK closes the activity itself.
        btnOK.setOnClickListener(v -> finish());
        btnCancel.setOnClickListener(v -> d.dismiss());


    }

}
