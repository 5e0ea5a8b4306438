/*
 * Shows the message string from the launching intent through Typewriter.animateText with a
 * character delay of 5, or fixed placeholder text via setText when that extra is missing.
 */
package com.talnelia.hindiquran;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WajifahDetailsActivity extends AppCompatActivity {
    Typewriter msgTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wajifah_details);

        msgTitle = findViewById(R.id.msgTitle);
        msgTitle.setCharacterDelay(5);


        String title = getIntent().getStringExtra("message");
        if (title != null) {
            msgTitle.animateText(title);
        } else {
            msgTitle.setText("Default text or error message");
        }


    }
}
