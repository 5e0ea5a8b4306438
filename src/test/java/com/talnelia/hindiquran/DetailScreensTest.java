/*
 * Checks the two detail screens the adapters open. The full-image screen must load the URL from
 * its "image" extra off the local content server. The wajifah screen must type its "message" extra
 * out one character every 5 ms, or show fallback text when the extra is absent.
 */
package com.talnelia.hindiquran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Test
    public void fullImageShowsTheImageOfItsUrl() throws Exception {
        Intent intent = new Intent().putExtra("image", AppStart.contentServer().baseUrl() + "images/message1.png");
        ImageView image = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get().findViewById(R.id.imageView8);
        AppStart.settle(() -> image.getDrawable() != null);
        assertEquals(0xFF2E7D32, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void wajifahDetailsTypeOutTheMessageACharacterEvery5ms() {
        Intent intent = new Intent().putExtra("message", "Ayat al-Kursi");
        TextView text = Robolectric.buildActivity(WajifahDetailsActivity.class, intent).setup().get().findViewById(R.id.msgTitle);
        // The length already shown after setup is read first, since setup may have run steps, so
        // the next 5 ms must add exactly one character.
        int shown = text.length();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        assertEquals("Ayat al-Kursi".substring(0, shown + 1), text.getText().toString());
        // A second is far more than the 13 characters times 5 ms, or 65 ms, so the whole text
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Ayat al-Kursi", text.getText().toString());
    }

    @Test
    public void wajifahDetailsWithoutTheMessageShowTheFallback() {
        TextView text = Robolectric.buildActivity(WajifahDetailsActivity.class).setup().get().findViewById(R.id.msgTitle);
        assertEquals("Default text or error message", text.getText().toString());
    }
}
