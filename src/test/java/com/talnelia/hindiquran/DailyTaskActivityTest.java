/*
 * Drives the daily task screen by tapping its counter image and checks the pager, the counter and
 * the dialogs. The test data gives three tasks with counts of 4, 3 and 3, so ten taps finish the
 * day and open the finish dialog. Its done button returns to the start screen and its again button
 * recreates the activity. Opening the screen and each run of taps let the main looper run a second
 * of clock time, so the data load and page changes take effect before the asserts.
 */
package com.talnelia.hindiquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DailyTaskActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("firebase.data");
    }

    private static DailyTaskActivity open() {
        DailyTaskActivity activity = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static void tap(DailyTaskActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(R.id.imageView10).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(DailyTaskActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tapsCountDownEachTaskNewestFirstThenTheFinishDialogOpensHome() {
        DailyTaskActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Say Allahu Akbar", ((TextView) pager.getChildAt(0)).getText().toString());
        assertEquals("4", text(activity, R.id.counterTxt));
        assertEquals("Read 4 Times", text(activity, R.id.readTxt));

        tap(activity, 1);
        assertEquals("3", text(activity, R.id.counterTxt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.readAgainImg).getVisibility());
        // Read again resets the current task's counter to its full count of 4 and hides itself
        // again.
        activity.findViewById(R.id.readAgainImg).performClick();
        assertEquals("4", text(activity, R.id.counterTxt));
        assertEquals(View.GONE, activity.findViewById(R.id.readAgainImg).getVisibility());

        // Four taps count the first task from 4 to 0, which moves the pager to page 1, where the
        // second task starts at 3.
        tap(activity, 4);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("3", text(activity, R.id.counterTxt));
        tap(activity, 3);
        assertEquals(2, pager.getCurrentItem());
        tap(activity, 3);
        Dialog finished = ShadowDialog.getLatestDialog();
        assertTrue(finished.isShowing());
        finished.findViewById(R.id.done).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "hi")
    public void aHindiDeviceLoadsTheSameWeekdayTasks() {
        assertEquals(3, ((ViewPager) open().findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void againInTheFinishDialogRecreatesTheScreen() {
        ActivityController<DailyTaskActivity> controller = Robolectric.buildActivity(DailyTaskActivity.class).setup();
        DailyTaskActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 4 + 3 + 3 taps, the three tasks' counts, reach the finish dialog.
        tap(activity, 4 + 3 + 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isDestroyed());
        // After recreation the controller holds a new instance, so it must differ from the old
        // reference.
        assertNotSame(activity, controller.get());
    }

    @Test
    public void anEmptyDayShowsTheNoDataView() throws Exception {
        File data = File.createTempFile("firebase-data", ".json");
        // A data file with an empty firestore object gives the day no tasks.
        Files.write(data.toPath(), "{\"firestore\": {}}".getBytes());
        System.setProperty("firebase.data", data.getPath());
        DailyTaskActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void backReturnsHome() {
        AppStart.assertBackReturnsHome(open());
    }
}
