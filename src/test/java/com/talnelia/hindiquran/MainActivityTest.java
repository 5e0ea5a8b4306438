/*
 * Robolectric tests that build MainActivity through setup() and check the native ad template, the
 * banner, the start button, the exit dialog and the interstitial helper's callback. Tests that
 * change connectivity call AppStart.network before building the activity, so the activity sees
 * that state while it is created.
 */
package com.talnelia.hindiquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void nativeAdEnablesStartWhichOpensTheSurahList() {
        // With the default connectivity the native ad loads, so the template shows, the load view
        // is hidden and the banner container holds an AdView as its first child.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.start_button).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.load).getVisibility());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.start_button).performClick();
        // Robolectric's getNextStartedActivity returns the intent recorded by the click, so the
        // class name comes from the start button's intent.
        assertEquals(ListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineEnablesStartWithoutAnAd() {
        // With no network the ad never appears, yet the start button must still end up enabled.
        AppStart.network(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.start_button).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.load).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void onEthernetAndWhenTheAdFailsStartIsEnabledToo() {
        // Arguments: detailed state CONNECTED, type TYPE_ETHERNET, subtype 0, available, state
        // CONNECTED.
        NetworkInfo ethernet = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, State.CONNECTED);
        AppStart.network(null);
        AppStart.network(ethernet);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.start_button).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_template).getVisibility());

        // Switching this NetworkInfo to CONNECTING makes isConnected() false; the freshly built
        // activity then shows no template but still enables start.
        shadowOf(ethernet).setConnectionStatus(State.CONNECTING);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.start_button).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void backOpensTheExitDialogWhoseCancelClosesItAndExitFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only dismisses the dialog; the activity keeps running until OK is pressed on a
        // second dialog.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialCallsBackOnceDismissedOrAtOnceWhenNoneIsLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        loadintertialads ads = loadintertialads.getInstance();
        ads.loadintertialads(activity);
        // The interstitial load answers on a later main-looper turn, so idling here lets it finish
        // before the first display.
        shadowOf(Looper.getMainLooper()).idle();
        AtomicInteger calls = new AtomicInteger();

        ads.displayInterstitial(activity, calls::incrementAndGet);
        // The shown ad reports its dismissal through a posted task, so the callback has not run
        // yet and runs once the looper idles.
        assertEquals(0, calls.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.get());

        // With no ad loaded now, the callback runs synchronously, taking the count from 1 to 2
        // before any idling.
        ads.displayInterstitial(activity, calls::incrementAndGet);
        assertEquals(2, calls.get());
    }
}
