/*
 * Displays the image named by the "image" string extra, loaded by Glide into a zoomable PhotoView.
 */
package com.talnelia.hindiquran;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class FullImageActivity extends AppCompatActivity {

    PhotoView photoView;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        intent = getIntent();


        photoView = findViewById(R.id.imageView8);

        // getStringExtra returns null when the extra is absent.
        String url = intent.getStringExtra("image");

        Glide.with(this).load(url).into(photoView);
    }
}
