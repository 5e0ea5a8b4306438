/*
 * Robolectric tests of StartActivity's cards and of its two lists, which are filled from the
 * content API served by the ContentServer that AppStart gives. Tests that wait on network results
 * poll through AppStart.settle until their condition holds.
 */
package com.talnelia.hindiquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import contentapi.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.contentServer();
        // Clearing RetrofitClient's cached apiInterface before each test lets the offline test
        // assert that no client gets built.
        ReflectionHelpers.setStaticField(RetrofitClient.class, "apiInterface", null);
    }

    private static String started(StartActivity activity) {
        return AppStart.nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void cardsOpenTheStoreTheSurahListAndAfterTheInterstitialDailyHadithAndTasks() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.URL));
        // Gives Robolectric's package manager an activity for the view intent of Constant.URL, so
        // the more-apps click has a target to start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, ShadowResolveInfo.newResolveInfo("Store", "com.android.vending", "Store"));
        activity.findViewById(R.id.moreApps).performClick();
        assertEquals(Constant.URL, shadowOf(activity).getNextStartedActivity().getDataString());
        // Reading the Quran starts ListActivity straight away, whereas daily hadith and daily task
        // start only after the looper idles, once the interstitial has been dismissed.
        activity.findViewById(R.id.readQuran).performClick();
        assertEquals(ListActivity.class.getName(), started(activity));
        activity.findViewById(R.id.dailyHadees).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DailyHadesihActivity.class.getName(), started(activity));
        activity.findViewById(R.id.dailyTask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DailyTaskActivity.class.getName(), started(activity));
    }

    @Test
    public void listsFillFromTheContentApiAndTapsOpenTheImageOrTheText() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView messages = activity.findViewById(R.id.messageRv);
        RecyclerView wajifah = activity.findViewById(R.id.wajifahRv);
        // Waits until both lists have laid out rows; wajifah needs at least two because its second
        // row is tapped below.
        AppStart.settle(() -> messages.getChildCount() > 0 && wajifah.getChildCount() > 1);
        // Both adapters hold three items from the served data, and the shimmer is hidden once they
        // arrive.
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals(3, wajifah.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer1).getVisibility());

        messages.getChildAt(0).performClick();
        Intent image = AppStart.nextStarted(activity);
        assertEquals(FullImageActivity.class.getName(), image.getComponent().getClassName());
        // The image extra is the server's base URL followed by the item's relative path.
        assertEquals(server.baseUrl() + "images/message1.png", image.getStringExtra("image"));

        wajifah.getChildAt(1).performClick();
        Intent text = AppStart.nextStarted(activity);
        assertEquals(WajifahDetailsActivity.class.getName(), text.getComponent().getClassName());
        // The details screen receives the tapped item's full text.
        assertEquals("Say SubhanAllah, Alhamdulillah and Allahu Akbar 33 times each after prayer.", text.getStringExtra("message"));
    }

    @Test
    public void offlineShowsAToastAndSendsNoRequest() {
        AppStart.network(null);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling lets the toast appear; the shimmer stays visible because no request is ever made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Check Network Connection!!", ShadowToast.getTextOfLatestToast());
        assertNull(ReflectionHelpers.getStaticField(RetrofitClient.class, "apiInterface"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmer1).getVisibility());
    }

    @Test
    public void errorStatusHidesTheShimmerAndSetsNoAdapter() throws Exception {
        // Pointing content.api.data at a folder that does not exist makes the content API request
        // end in an error status.
        System.setProperty("content.api.data", "no-such-folder");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View shimmer = activity.findViewById(R.id.shimmer1);
        AppStart.settle(() -> shimmer.getVisibility() == View.GONE);
        // The property is cleared after settling so that later tests read the normal data.
        System.clearProperty("content.api.data");
        RecyclerView messages = activity.findViewById(R.id.messageRv);
        // On an error the shimmer is hidden but no adapter is ever set.
        assertEquals(View.GONE, shimmer.getVisibility());
        assertNull(messages.getAdapter());
    }
}
