/*
 * Robolectric tests of SplashActivity's notification permission request and its delayed move to
 * StartActivity, answering requests through AppStart.answer and advancing the paused main looper
 * by exact durations.
 */
package com.talnelia.hindiquran;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void asksForNotificationsAgainOnDenialAndOpensHomeTwoSecondsAfterGrant() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // On creation the splash asks for POST_NOTIFICATIONS alone.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);

        // With a rationale available, a denial makes the splash ask again: a new request object
        // carrying the same permission array.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        AppStart.answer(splash, asked, PERMISSION_DENIED);
        PermissionsRequest askedAgain = shadowOf(splash).getLastRequestedPermission();
        assertNotSame(asked, askedAgain);
        assertArrayEquals(asked.requestedPermissions, askedAgain.requestedPermissions);

        AppStart.answer(splash, askedAgain, PERMISSION_GRANTED);
        // Idling 1999 ms and then 1 ms pins the delay after a grant to exactly 2000 ms: nothing is
        // started before it, and StartActivity is started right at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(AppStart.nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(StartActivity.class.getName(), AppStart.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aDenialWithNoPromptLeftStillOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The shadow package manager reports no rationale by default, so this denial is final and
        // the splash still opens StartActivity after 2 s.
        AppStart.answer(splash, shadowOf(splash).getLastRequestedPermission(), PERMISSION_DENIED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(StartActivity.class.getName(), AppStart.nextStarted(splash).getComponent().getClassName());
    }
}
