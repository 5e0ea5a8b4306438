/*
 * Each screen in the walk is fully set up and given three seconds of looper time, so delayed work
 * runs. The screen is then printed and replaced by the activity it started, and the walk ends when
 * a screen starts none. The static helpers are shared with the other screen tests: contentServer
 * points the app at one local content server, settle drives the main looper while other threads
 * answer, network swaps the active network, assertBackReturnsHome checks back navigation, and
 * answer replays a permission result.
 */
package com.talnelia.hindiquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import contentapi.ContentServer;

/**
 * The app's start under Robolectric (see the README): launches the launcher activity, grants the
 * notification permission and follows each activity started, printing every screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * One server for the whole JVM run, created on first use and kept for later tests.
     */
    private static ContentServer server;

    /** The content API stand-in, and Retrofit's callbacks on the main thread, as on Dalvik. */
    static synchronized ContentServer contentServer() throws IOException {
        if (server == null) {
            server = new ContentServer(0);
        }
        // Both properties are set on every call, not only when the server is made, so whichever
        // test calls first gets them.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("content.api.url", server.baseUrl());
        return server;
    }

    /** Runs the main looper on while other threads answer, until done (10 s at most). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // The check runs before each step, so an already true condition costs nothing. The cap is
        // 200 steps of 50 ms sleep, about 10 s of wall time, which advances up to 20 s of looper
        // time.
        for (int step = 0; step < 200 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The sleep gives other threads, such as network callbacks, real time to post their
            // results before the next idle.
            Thread.sleep(50);
        }
    }

    /** The next activity started, passing over permission requests. */
    static Intent nextStarted(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Sets the active network (null: offline); gives back the one before. */
    static NetworkInfo network(NetworkInfo active) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(active);
        return before;
    }

    /** Back restarts the home screen on a cleared task and finishes the activity. */
    static void assertBackReturnsHome(Activity activity) {
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal exactly CLEAR_TASK | CLEAR_TOP, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    /** Answers a permission request as the system does. */
    static void answer(Activity activity, PermissionsRequest request, int result) {
        // The activity's own result dispatch clears this field; calling onRequestPermissionsResult
        // directly skips that, so it is cleared here so the activity can request again.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same result: two permissions with PERMISSION_GRANTED
        // give {0, 0}.
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void start() throws Exception {
        contentServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                answer(activity, request, PackageManager.PERMISSION_GRANTED);
            }
            long shown = SystemClock.uptimeMillis();
            // settle advances 100 ms per step, so this waits for three seconds of uptime before
            // the screen is read.
            settle(() -> SystemClock.uptimeMillis() >= shown + 3000);
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            intent = nextStarted(activity);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            // A list is reported by its id's resource name and item count rather than its rows,
            // and its children print one level deeper.
            System.out.println(indent + "list " + view.getResources().getResourceEntryName(view.getId()) + ": " + (adapter == null ? 0 : adapter.getItemCount()) + " items");
            indent += "  ";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
