/*
 * Shows one surah as a PDF from the app's assets, chosen by the integer extra story_key, with an
 * up button, a fixed title, ad calls through the loadintertialads instance and a share menu item.
 * The sender passes a zero-based index: n opens Surah_No_(n+1).pdf, so 0 through 113 cover
 * Surah_No_1.pdf to Surah_No_114.pdf. onCreateOptionsMenu adds main_menu, and
 * onOptionsItemSelected turns a tap on share_button into a plain-text share chooser.
 */
package com.talnelia.hindiquran;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class SurahActivity extends AppCompatActivity {

    /**
     * Set once in onCreate after setContentView; the matched asset is loaded into it there.
     */
    PDFView pdfView;
    private final String TAG = "SurahActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the activity's theme has no action bar, so this
        // screen needs a theme that provides one or these two calls throw NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is fixed and does not change with the surah shown.
        getSupportActionBar().setTitle("हिन्दी कुरआन");

        setContentView(R.layout.activity_surah);
        // Both ad calls go through the object returned by getInstance, with this activity as
        // context.
        loadintertialads.getInstance().loadintertialads(this);
        // R.id.banner_container in activity_surah must be a LinearLayout, or this line throws
        // ClassCastException.
        loadintertialads.getInstance().adaptivebanner(this, findViewById(R.id.banner_container));

        pdfView = findViewById(R.id.pdfView);

        Intent intent = getIntent();
        // A missing story_key falls back to 0, so opening this screen without the extra shows
        // Surah_No_1.pdf rather than an empty viewer.
        int storyNumber = intent.getIntExtra("story_key", 0);

        // Each branch loads Surah_No_(storyNumber + 1).pdf; only the first matching test runs, and
        // a value below 0 or above 113 matches none, so no PDF is loaded and the view stays blank.
        if (storyNumber == 0) {
            // Index 0 gives 0 + 1, Surah_No_1.pdf; fromAsset reads from the APK's assets folder,
            // where lookup is case-sensitive, so each name must match the stored file exactly.
            pdfView.fromAsset("Surah_No_1.pdf").load();
        } else if (storyNumber == 1) {
            pdfView.fromAsset("Surah_No_2.pdf").load();
        } else if (storyNumber == 2) {
            pdfView.fromAsset("Surah_No_3.pdf").load();
        } else if (storyNumber == 3) {
            pdfView.fromAsset("Surah_No_4.pdf").load();
        } else if (storyNumber == 4) {
            pdfView.fromAsset("Surah_No_5.pdf").load();
        } else if (storyNumber == 5) {
            pdfView.fromAsset("Surah_No_6.pdf").load();
        } else if (storyNumber == 6) {
            pdfView.fromAsset("Surah_No_7.pdf").load();
        } else if (storyNumber == 7) {
            pdfView.fromAsset("Surah_No_8.pdf").load();
        } else if (storyNumber == 8) {
            // Index 8 gives Surah_No_9.pdf, the last single-digit file name.
            pdfView.fromAsset("Surah_No_9.pdf").load();
        } else if (storyNumber == 9) {
            // Index 9 gives Surah_No_10.pdf: from here the file number has two digits, with no
            // zero padding on the shorter names before it.
            pdfView.fromAsset("Surah_No_10.pdf").load();
        } else if (storyNumber == 10) {
            pdfView.fromAsset("Surah_No_11.pdf").load();
        } else if (storyNumber == 11) {
            pdfView.fromAsset("Surah_No_12.pdf").load();
        } else if (storyNumber == 12) {
            pdfView.fromAsset("Surah_No_13.pdf").load();
        } else if (storyNumber == 13) {
            pdfView.fromAsset("Surah_No_14.pdf").load();
        } else if (storyNumber == 14) {
            pdfView.fromAsset("Surah_No_15.pdf").load();
        } else if (storyNumber == 15) {
            pdfView.fromAsset("Surah_No_16.pdf").load();
        } else if (storyNumber == 16) {
            pdfView.fromAsset("Surah_No_17.pdf").load();
        } else if (storyNumber == 17) {
            pdfView.fromAsset("Surah_No_18.pdf").load();
        } else if (storyNumber == 18) {
            pdfView.fromAsset("Surah_No_19.pdf").load();
        } else if (storyNumber == 19) {
            pdfView.fromAsset("Surah_No_20.pdf").load();
        } else if (storyNumber == 20) {
            pdfView.fromAsset("Surah_No_21.pdf").load();
        } else if (storyNumber == 21) {
            pdfView.fromAsset("Surah_No_22.pdf").load();
        } else if (storyNumber == 22) {
            pdfView.fromAsset("Surah_No_23.pdf").load();
        } else if (storyNumber == 23) {
            pdfView.fromAsset("Surah_No_24.pdf").load();
        } else if (storyNumber == 24) {
            pdfView.fromAsset("Surah_No_25.pdf").load();
        } else if (storyNumber == 25) {
            pdfView.fromAsset("Surah_No_26.pdf").load();
        } else if (storyNumber == 26) {
            pdfView.fromAsset("Surah_No_27.pdf").load();
        } else if (storyNumber == 27) {
            pdfView.fromAsset("Surah_No_28.pdf").load();
        } else if (storyNumber == 28) {
            pdfView.fromAsset("Surah_No_29.pdf").load();
        } else if (storyNumber == 29) {
            pdfView.fromAsset("Surah_No_30.pdf").load();
        } else if (storyNumber == 30) {
            pdfView.fromAsset("Surah_No_31.pdf").load();
        } else if (storyNumber == 31) {
            pdfView.fromAsset("Surah_No_32.pdf").load();
        } else if (storyNumber == 32) {
            pdfView.fromAsset("Surah_No_33.pdf").load();
        } else if (storyNumber == 33) {
            pdfView.fromAsset("Surah_No_34.pdf").load();
        } else if (storyNumber == 34) {
            pdfView.fromAsset("Surah_No_35.pdf").load();
        } else if (storyNumber == 35) {
            pdfView.fromAsset("Surah_No_36.pdf").load();
        } else if (storyNumber == 36) {
            pdfView.fromAsset("Surah_No_37.pdf").load();
        } else if (storyNumber == 37) {
            pdfView.fromAsset("Surah_No_38.pdf").load();
        } else if (storyNumber == 38) {
            pdfView.fromAsset("Surah_No_39.pdf").load();
        } else if (storyNumber == 39) {
            // Index 39 loads Surah_No_40.pdf; index and file number stay exactly one apart
            // throughout the chain.
            pdfView.fromAsset("Surah_No_40.pdf").load();
        } else if (storyNumber == 40) {
            pdfView.fromAsset("Surah_No_41.pdf").load();
        } else if (storyNumber == 41) {
            pdfView.fromAsset("Surah_No_42.pdf").load();
        } else if (storyNumber == 42) {
            pdfView.fromAsset("Surah_No_43.pdf").load();
        } else if (storyNumber == 43) {
            pdfView.fromAsset("Surah_No_44.pdf").load();
        } else if (storyNumber == 44) {
            pdfView.fromAsset("Surah_No_45.pdf").load();
        } else if (storyNumber == 45) {
            pdfView.fromAsset("Surah_No_46.pdf").load();
        } else if (storyNumber == 46) {
            pdfView.fromAsset("Surah_No_47.pdf").load();
        } else if (storyNumber == 47) {
            pdfView.fromAsset("Surah_No_48.pdf").load();
        } else if (storyNumber == 48) {
            pdfView.fromAsset("Surah_No_49.pdf").load();
        } else if (storyNumber == 49) {
            pdfView.fromAsset("Surah_No_50.pdf").load();
        } else if (storyNumber == 50) {
            pdfView.fromAsset("Surah_No_51.pdf").load();
        } else if (storyNumber == 51) {
            pdfView.fromAsset("Surah_No_52.pdf").load();
        } else if (storyNumber == 52) {
            pdfView.fromAsset("Surah_No_53.pdf").load();
        } else if (storyNumber == 53) {
            pdfView.fromAsset("Surah_No_54.pdf").load();
        } else if (storyNumber == 54) {
            pdfView.fromAsset("Surah_No_55.pdf").load();
        } else if (storyNumber == 55) {
            pdfView.fromAsset("Surah_No_56.pdf").load();
        } else if (storyNumber == 56) {
            pdfView.fromAsset("Surah_No_57.pdf").load();
        } else if (storyNumber == 57) {
            // The tests run in order, so index k is matched after k + 1 comparisons; for 57 that
            // is 58 checks before Surah_No_58.pdf loads.
            pdfView.fromAsset("Surah_No_58.pdf").load();
        } else if (storyNumber == 58) {
            pdfView.fromAsset("Surah_No_59.pdf").load();
        } else if (storyNumber == 59) {
            pdfView.fromAsset("Surah_No_60.pdf").load();
        } else if (storyNumber == 60) {
            pdfView.fromAsset("Surah_No_61.pdf").load();
        } else if (storyNumber == 61) {
            pdfView.fromAsset("Surah_No_62.pdf").load();
        } else if (storyNumber == 62) {
            pdfView.fromAsset("Surah_No_63.pdf").load();
        } else if (storyNumber == 63) {
            pdfView.fromAsset("Surah_No_64.pdf").load();
        } else if (storyNumber == 64) {
            pdfView.fromAsset("Surah_No_65.pdf").load();
        } else if (storyNumber == 65) {
            pdfView.fromAsset("Surah_No_66.pdf").load();
        } else if (storyNumber == 66) {
            pdfView.fromAsset("Surah_No_67.pdf").load();
        } else if (storyNumber == 67) {
            pdfView.fromAsset("Surah_No_68.pdf").load();
        } else if (storyNumber == 68) {
            pdfView.fromAsset("Surah_No_69.pdf").load();
        } else if (storyNumber == 69) {
            pdfView.fromAsset("Surah_No_70.pdf").load();
        } else if (storyNumber == 70) {
            pdfView.fromAsset("Surah_No_71.pdf").load();
        } else if (storyNumber == 71) {
            pdfView.fromAsset("Surah_No_72.pdf").load();
        } else if (storyNumber == 72) {
            pdfView.fromAsset("Surah_No_73.pdf").load();
        } else if (storyNumber == 73) {
            pdfView.fromAsset("Surah_No_74.pdf").load();
        } else if (storyNumber == 74) {
            pdfView.fromAsset("Surah_No_75.pdf").load();
        } else if (storyNumber == 75) {
            pdfView.fromAsset("Surah_No_76.pdf").load();
        } else if (storyNumber == 76) {
            pdfView.fromAsset("Surah_No_77.pdf").load();
        } else if (storyNumber == 77) {
            pdfView.fromAsset("Surah_No_78.pdf").load();
        } else if (storyNumber == 78) {
            pdfView.fromAsset("Surah_No_79.pdf").load();
        } else if (storyNumber == 79) {
            pdfView.fromAsset("Surah_No_80.pdf").load();
        } else if (storyNumber == 80) {
            pdfView.fromAsset("Surah_No_81.pdf").load();
        } else if (storyNumber == 81) {
            pdfView.fromAsset("Surah_No_82.pdf").load();
        } else if (storyNumber == 82) {
            pdfView.fromAsset("Surah_No_83.pdf").load();
        } else if (storyNumber == 83) {
            pdfView.fromAsset("Surah_No_84.pdf").load();
        } else if (storyNumber == 84) {
            pdfView.fromAsset("Surah_No_85.pdf").load();
        } else if (storyNumber == 85) {
            pdfView.fromAsset("Surah_No_86.pdf").load();
        } else if (storyNumber == 86) {
            pdfView.fromAsset("Surah_No_87.pdf").load();
        } else if (storyNumber == 87) {
            pdfView.fromAsset("Surah_No_88.pdf").load();
        } else if (storyNumber == 88) {
            pdfView.fromAsset("Surah_No_89.pdf").load();
        } else if (storyNumber == 89) {
            pdfView.fromAsset("Surah_No_90.pdf").load();
        } else if (storyNumber == 90) {
            pdfView.fromAsset("Surah_No_91.pdf").load();
        } else if (storyNumber == 91) {
            pdfView.fromAsset("Surah_No_92.pdf").load();
        } else if (storyNumber == 92) {
            pdfView.fromAsset("Surah_No_93.pdf").load();
        } else if (storyNumber == 93) {
            pdfView.fromAsset("Surah_No_94.pdf").load();
        } else if (storyNumber == 94) {
            pdfView.fromAsset("Surah_No_95.pdf").load();
        } else if (storyNumber == 95) {
            pdfView.fromAsset("Surah_No_96.pdf").load();
        } else if (storyNumber == 96) {
            pdfView.fromAsset("Surah_No_97.pdf").load();
        } else if (storyNumber == 97) {
            pdfView.fromAsset("Surah_No_98.pdf").load();
        } else if (storyNumber == 98) {
            // Index 98 gives Surah_No_99.pdf, the last two-digit file name.
            pdfView.fromAsset("Surah_No_99.pdf").load();
        } else if (storyNumber == 99) {
            // Index 99 gives Surah_No_100.pdf, the first three-digit file name.
            pdfView.fromAsset("Surah_No_100.pdf").load();
        } else if (storyNumber == 100) {
            pdfView.fromAsset("Surah_No_101.pdf").load();
        } else if (storyNumber == 101) {
            pdfView.fromAsset("Surah_No_102.pdf").load();
        } else if (storyNumber == 102) {
            pdfView.fromAsset("Surah_No_103.pdf").load();
        } else if (storyNumber == 103) {
            pdfView.fromAsset("Surah_No_104.pdf").load();
        } else if (storyNumber == 104) {
            pdfView.fromAsset("Surah_No_105.pdf").load();
        } else if (storyNumber == 105) {
            pdfView.fromAsset("Surah_No_106.pdf").load();
        } else if (storyNumber == 106) {
            pdfView.fromAsset("Surah_No_107.pdf").load();
        } else if (storyNumber == 107) {
            pdfView.fromAsset("Surah_No_108.pdf").load();
        } else if (storyNumber == 108) {
            pdfView.fromAsset("Surah_No_109.pdf").load();
        } else if (storyNumber == 109) {
            pdfView.fromAsset("Surah_No_110.pdf").load();
        } else if (storyNumber == 110) {
            pdfView.fromAsset("Surah_No_111.pdf").load();
        } else if (storyNumber == 111) {
            pdfView.fromAsset("Surah_No_112.pdf").load();
        } else if (storyNumber == 112) {
            pdfView.fromAsset("Surah_No_113.pdf").load();
        } else if (storyNumber == 113) {
            // Index 113 gives Surah_No_114.pdf and is the last branch; a caller passing 114
            // matches nothing and gets a blank viewer.
            pdfView.fromAsset("Surah_No_114.pdf").load();
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates main_menu, which must contain the share_button item tested in
        // onOptionsItemSelected; the superclass result is returned, which lets the menu be
        // displayed.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only share_button gets custom handling; any other item, including the up arrow enabled
        // in onCreate, goes straight to the superclass.
        if (item.getItemId() == R.id.share_button) {
            // Create an intent to share the link
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The text/plain type lets any app that accepts shared text appear in the chooser.
            shareIntent.setType("text/plain");

            // The shared text is a fixed store-listing address for this package and does not
            // mention the surah on screen.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.talnelia.hindiquran");

            // Show a chooser to let the user select an app to share with
            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
        // share_button also falls through to the superclass after the chooser starts, so the
        // superclass result is returned for it as well.
        return super.onOptionsItemSelected(item);
    }

}
