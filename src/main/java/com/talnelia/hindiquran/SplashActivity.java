/*
 * Shows a splash screen, then opens StartActivity after a fixed delay and finishes itself. On
 * Android 13 and later without notification permission, navigation waits for the permission
 * result. onRequestPermissionsResult then either continues or asks once more while the system
 * still shows the prompt. Each path ends in navigateToNextActivity.
 */
package com.talnelia.hindiquran;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Milliseconds, so the splash stays for 2 seconds.
     */
    private final int SPLASH_DELAY = 2000;
    /**
     * Results arriving with any other request code are ignored by onRequestPermissionsResult.
     */
    private final int NOTIFICATION_PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Check and ask for POST_NOTIFICATION permission for Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d(TAG, "Checking POST_NOTIFICATIONS permission on Android 13+");
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Ask for permission
                Log.d(TAG, "POST_NOTIFICATIONS permission not granted, requesting permission...");
                // The request returns at once; navigation happens only in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST_CODE);
            } else {
                // Permission already granted
                Log.d(TAG, "POST_NOTIFICATIONS permission already granted");
                navigateToNextActivity();
            }
        } else {
            // Permission is not needed before Android 13, proceed with navigation
            Log.d(TAG, "Android version is below 13, POST_NOTIFICATIONS permission is not required");
            navigateToNextActivity();
        }
    }

    private void navigateToNextActivity() {
        // Navigate to next activity after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Navigating to StartActivity");
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so back from StartActivity
                // does not return here.
                finish();
            }
        }, SPLASH_DELAY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            // An interrupted request can deliver an empty grantResults; the length check treats
            // that as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                Log.d(TAG, "POST_NOTIFICATIONS permission granted");
                navigateToNextActivity();
            } else {
                // Permission denied, ask again
                Log.d(TAG, "POST_NOTIFICATIONS permission denied, requesting again...");
                // A denial asks again while the system still shows the prompt; once it no longer
                // does, the app goes on without the permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST_CODE);
                } else {
                    navigateToNextActivity();
                }
            }
        }
    }
}
