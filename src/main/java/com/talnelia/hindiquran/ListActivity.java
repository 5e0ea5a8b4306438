/*
 * Shows a full-screen list of names from the stories_names array resource, with an adaptive banner
 * ad and an interstitial before each navigation. Tapping an item displays an interstitial, and its
 * callback opens SurahActivity with the tapped position as the "story_key" extra. The screen also
 * asks Google Play for a flexible in-app update. An install-state listener, registered while the
 * screen is visible and removed in onStop, offers an Install snackbar once the download completes.
 */
package com.talnelia.hindiquran;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class ListActivity extends AppCompatActivity {
    private ListView listView;
    private AppUpdateManager mAppUpdateManager;
    /**
     * Request code for the update flow, matched again in onActivityResult.
     */
    private static  final int RC_APP_UPDATE=100;
    private final InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            // Only the downloaded state is acted on; progress and other statuses are ignored.
            if(state.installStatus() == InstallStatus.DOWNLOADED){
                showCompletedUpdate();
            }
        }
    };



    private loadintertialads interstitialAdLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_list);

        interstitialAdLoader = loadintertialads.getInstance();
        interstitialAdLoader.loadintertialads(this);


        listView = findViewById(R.id.ListView);
        String[] names = getResources().getStringArray(R.array.stories_names);
        // Each name is bound to the row_txt TextView inside the row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row, R.id.row_txt, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Navigation lives in the callback, so SurahActivity starts only when the loader
                // invokes it.
                interstitialAdLoader.displayInterstitial(ListActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(ListActivity.this, SurahActivity.class);
                        // position is declared final so the anonymous callback can capture it; it
                        // is the index into stories_names.
                        intent.putExtra("story_key", position);
                        startActivity(intent);
                    }
                });

            }
        });

        interstitialAdLoader.loadintertialads(this);
        LinearLayout container = findViewById(R.id.banner_container);
        // Places an adaptive banner ad inside banner_container.
        interstitialAdLoader.adaptivebanner(ListActivity.this,container);


        // inapp update
        mAppUpdateManager= AppUpdateManagerFactory.create(this);
        // The update check runs asynchronously, and its result reaches the success listener after
        // onCreate returns.
        Task<AppUpdateInfo> appUpdateInfoTask=mAppUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Both conditions are needed: an update must exist, and the flexible type, which
            // downloads in the background while the app stays usable, must be allowed.
            if(appUpdateInfo.updateAvailability()==UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)){

                try {
                    // The result comes back to onActivityResult under RC_APP_UPDATE; if the flow
                    // cannot be launched, the exception is only printed.
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo,AppUpdateType.FLEXIBLE,ListActivity.this,RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
        // onStop removes the listener, so onResume registers it again.
        mAppUpdateManager.registerListener(installStateUpdatedListener);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads an interstitial again each time the screen comes back to the foreground.
        interstitialAdLoader.loadintertialads(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
    }
    @Override
    protected void onStop() {
        if(mAppUpdateManager != null){
            // Pairs with the registration in onResume, so the listener is not kept while the
            // screen is stopped.
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        super.onStop();
    }

    private void showCompletedUpdate() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user acts, because the downloaded
        // update waits for completeUpdate.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "New App is Ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Asks Play Core to install the downloaded update, which restarts the app.
                mAppUpdateManager.completeUpdate();
            }

        });
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(requestCode==RC_APP_UPDATE){
            // Any result other than OK, such as the user declining, shows a toast, and the flow is
            // not retried.
            if(resultCode != RESULT_OK){
                Toast.makeText(this, "Update canceled", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
