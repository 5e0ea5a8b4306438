/*
 * Robolectric tests of the surah list and the surah screen: the list's names and taps, the
 * canceled-update result, which PDF asset a key opens and the share menu.
 */
package com.talnelia.hindiquran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurahListTest {

    @Test
    public void listsThe114NamesAndATapOpensThatSurahAfterTheInterstitial() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.ListView);
        // 114 entries, indexed 0 to 113, from Al-Fatihah to An-Nas.
        assertEquals(114, list.getCount());
        assertEquals("Al-Fatihah", list.getItemAtPosition(0));
        assertEquals("An-Nas", list.getItemAtPosition(113));

        // Taps position 44 with no row view; after the interstitial the surah screen gets the
        // zero-based position 44 as story_key.
        list.performItemClick(null, 44, 44);
        shadowOf(Looper.getMainLooper()).idle();
        Intent surah = AppStart.nextStarted(activity);
        assertEquals(SurahActivity.class.getName(), surah.getComponent().getClassName());
        assertEquals(44, surah.getIntExtra("story_key", -1));
    }

    @Test
    public void aCanceledUpdateShowsAToast() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Result code RESULT_CANCELED for request code 100 is what the list shows as a canceled
        // update.
        shadowOf(activity).callOnActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void key44OpensTheAssetOfSurah45() throws Exception {
        // Key 44 selects Surah_No_45.pdf, the key plus one, as the cache file name asserted below
        // shows.
        Intent intent = new Intent().putExtra("story_key", 44);
        SurahActivity activity = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
        // Waits until PDFView has logged something, which happens once its load attempt has
        // failed.
        AppStart.settle(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty());
        // the viewer copies the asset to a file, then fails only on pdfium's native code, absent on this JVM
        assertArrayEquals(new String[]{"Surah_No_45.pdf-pdfview.pdf"}, activity.getCacheDir().list());
        assertTrue(ShadowLog.getLogsForTag("PDFView").get(0).throwable instanceof UnsatisfiedLinkError);
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        // Built without an intent, so no story_key is given; the share item still works.
        SurahActivity activity = Robolectric.buildActivity(SurahActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the store page link for this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.talnelia.hindiquran", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
