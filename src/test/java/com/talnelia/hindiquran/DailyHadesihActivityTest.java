/*
 * Checks the daily hadith screen against quote data chosen by the firebase.data system property.
 * The tests cover the order of the quotes and the ad row among them, that a destroyed screen gets
 * no list, that a read error ends in a toast with the progress dialog closed, and the offline
 * dialog's retry. Each test idles the main looper so data callbacks run before the asserts.
 * tearDown clears the property so a missing-file setting cannot leak into the next test.
 */
package com.talnelia.hindiquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyHadesihActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("firebase.data");
    }

    /**
     * Binds one row directly through the adapter rather than reading a laid-out child, so any
     * position can be checked even if it is off screen. The unchecked cast lets the adapter's own
     * holder be handed back to it.
     */
    static android.view.View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void listsTheQuotesLastFirstWithAnAdAfterEveryFour() {
        DailyHadesihActivity activity = Robolectric.buildActivity(DailyHadesihActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.quoteRec);
        // Six rows: five quotes, newest first, and an ad at position 4 after the first four
        // quotes.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("The strong one is he who controls himself when angry.", ((TextView) row(list, 0).findViewById(R.id.quoteTxt)).getText());
        assertEquals("None of you truly believes until he loves for his brother what he loves for himself.", ((TextView) row(list, 2).findViewById(R.id.quoteTxt)).getText());
        assertTrue(row(list, 4) instanceof TemplateView);
        assertEquals("Actions are judged by intentions.", ((TextView) row(list, 5).findViewById(R.id.quoteTxt)).getText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noQuotesReachTheScreenOnceItIsDestroyed() {
        DailyHadesihActivity activity = Robolectric.buildActivity(DailyHadesihActivity.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A null adapter shows that results arriving after destroy never reached the list.
        assertNull(((RecyclerView) activity.findViewById(R.id.quoteRec)).getAdapter());
    }

    @Test
    public void aReadErrorShowsAToastAndClosesTheProgressDialog() {
        System.setProperty("firebase.data", "no-such-file.json");
        Robolectric.buildActivity(DailyHadesihActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error : "));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineShowsTheNoInternetDialogWhoseTryAgainLoadsOnceOnline() {
        // Goes offline before setup and keeps the previous network to restore it before the retry.
        NetworkInfo online = AppStart.network(null);
        DailyHadesihActivity activity = Robolectric.buildActivity(DailyHadesihActivity.class).setup().get();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertNotNull(noInternet.findViewById(R.id.tryAgain));

        AppStart.network(online);
        noInternet.findViewById(R.id.tryAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noInternet.isShowing());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.quoteRec)).getAdapter().getItemCount());
    }

    @Test
    public void backReturnsHome() {
        AppStart.assertBackReturnsHome(Robolectric.buildActivity(DailyHadesihActivity.class).setup().get());
    }
}
