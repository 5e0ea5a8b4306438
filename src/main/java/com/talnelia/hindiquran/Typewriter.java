/*
 * Reveals text one character at a time on the main looper. animateText resets the shown prefix and
 * schedules characterAdder, which shows one more character each run and reposts itself until the
 * end. A new animateText call first cancels any pending step, so two animations never interleave.
 */
package com.talnelia.hindiquran;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that types its text out: animateText shows one more character each delay until the
 * whole text shows.
 */
public class Typewriter extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence text;
    private int index;
    private long delay = 150;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Pre-increment: the first run shows subSequence(0, 1), which is one character.
            setText(text.subSequence(0, ++index));
            if (index < text.length()) {
                handler.postDelayed(characterAdder, delay);
            }
        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        handler.removeCallbacks(characterAdder);
        if (text.length() > 0) {
            handler.postDelayed(characterAdder, delay);
        }
    }

    /** Milliseconds between two characters. */
    public void setCharacterDelay(long millis) {
        delay = millis;
    }
}
