/*
 * Runs a counting exercise over today's task items, which come from a Firestore collection named
 * after the current weekday and appear one per page in a ViewPager. Swipes are blocked, so the
 * page changes only when the counter, tapped down through the tasbih image, reaches zero; each
 * page scroll loads that item's count into the counter. After the last item a finish dialog offers
 * to go back to StartActivity or to restart this screen. Loading is guarded by a network check
 * with a retry dialog, and a shared interstitial loader starts loading on creation.
 */
package com.talnelia.hindiquran;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.talnelia.hindiquran.adapter.MyViewPageAdapter;
import com.talnelia.hindiquran.model.DailyTaskModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DailyTaskActivity extends AppCompatActivity {
    private CollectionReference dayTasks;
    private ProgressDialog progressDialog;
    private ArrayList<DailyTaskModel> list;
    ViewPager viewPager;
    private MyViewPageAdapter adapter;
    View nodata;
    private boolean shouldRecreate = false;

    TextView counterTxt,readTxt;
    ImageView tasbihImg;
    ImageView readAgainImg;
    ConstraintLayout content;
    /**
     * Index of the next page to move to; it starts at 1 because page 0 is shown first, and
     * setCurrentItem uses the value before incrementing it.
     */
    private int currentPage =1;

    /**
     * Taps left for the current item; countsF keeps that item's full count so it can be reset.
     */
    private int counts = 0;
    private int countsF = 0;

    private loadintertialads interstitialAdLoader;

    private void openActivity() {
        if (shouldRecreate) {
            recreate();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_task);

        // The collection is named after the full English weekday name, for example "Monday",
        // whatever the device locale.
        dayTasks = FirebaseFirestore.getInstance().collection(dayName());


        interstitialAdLoader = loadintertialads.getInstance();
        // Only starts loading an interstitial through the shared singleton; this screen never
        // displays one.
        interstitialAdLoader.loadintertialads(this);

        viewPager = findViewById(R.id.viewPager);
        nodata = findViewById(R.id.nodata);
        content = findViewById(R.id.content);

        counterTxt = findViewById(R.id.counterTxt);
        readTxt = findViewById(R.id.readTxt);
        tasbihImg = findViewById(R.id.imageView10);
        readAgainImg = findViewById(R.id.readAgainImg);



        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data...");
        progressDialog.setCancelable(false);

        checkInternetAndLoadData();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll callback resets both counters to the item's count, so arriving on a
                // page restarts its count; the callback can fire many times during one scroll.
                counts = list.get(position).getCount();
                countsF = list.get(position).getCount();
                String numberAsString = Integer.toString(list.get(position).getCount());
                counterTxt.setText(numberAsString);

                String text = "Read "+numberAsString+" Times";
                readTxt.setText(text);


                Log.d("PAPAYACODERS", "onPageScrolled: "+text);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Returning true consumes every touch, so the user cannot swipe, and only tasbihImg taps
        // move between pages.
        viewPager.setOnTouchListener((v, event) -> true);

        tasbihImg.setOnClickListener(v -> {
            counts--;

            counterTxt.setText(Integer.toString(counts));

            // Zero means the current item is done. With 3 items: finishing page 0 calls
            // setCurrentItem(1) and sets currentPage to 2; finishing page 1 moves to item 2 and
            // sets currentPage to 3; finishing page 2 fails 3 < 3 and shows the finish dialog.
            if (counts == 0) {

                if (currentPage < list.size()){
                    readAgainImg.setVisibility(View.GONE);
                    // The counters are set here before the page changes, not only in
                    // onPageScrolled.
                    counts = list.get(currentPage).getCount();
                    countsF = list.get(currentPage).getCount();
                    counterTxt.setText(Integer.toString(counts));
                    viewPager.setCurrentItem(currentPage++);
                }
                else {
                    readAgainImg.setVisibility(View.GONE);
                    // Restores the last item's full count so the counter is not left at zero under
                    // the dialog.
                    counts = countsF;
                    counterTxt.setText(Integer.toString(counts));
                    readAgainImg.setVisibility(View.GONE);
                    showFinishDialog();

                }

            }else{

                // While an item is partly counted, the read-again button lets the user restart it.
                readAgainImg.setVisibility(View.VISIBLE);
            }

        });

        readAgainImg.setOnClickListener(v -> {

            // Restarts the current item's count from its full value.
            counts = countsF;
            counterTxt.setText(Integer.toString(counts));
            readAgainImg.setVisibility(View.GONE);
        });



    }

    private void getData() {

        // Newest documents come first by their timestamp field; the progress dialog shown by
        // checkInternetAndLoadData is dismissed whatever the outcome.
        dayTasks.orderBy("timestamp", Query.Direction.DESCENDING).get().addOnCompleteListener(task -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // A fresh list for each load; it stays empty when the query fails or returns no
            // documents.
            list = new ArrayList<>();
            if (task.isSuccessful()) {
                if (task.getResult().size() > 0) {
                    for (QueryDocumentSnapshot queryDocumentSnapshot : task.getResult()) {
                        DailyTaskModel taskModel = queryDocumentSnapshot.toObject(DailyTaskModel.class);
                        // Keeps each item's Firestore document id alongside its mapped fields.
                        taskModel.setId(queryDocumentSnapshot.getId());
                        list.add(taskModel);
                    }

                    content.setVisibility(View.VISIBLE);
                    adapter = new MyViewPageAdapter(this, list);
                    viewPager.setAdapter(adapter);

                } else {
                    // An empty collection and a failed query are handled alike: the content hides
                    // and the no-data view shows.
                    content.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            } else {
                content.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Formats the current time with the EEEE pattern in English, using the device's default time
     * zone, so the collection name switches at local midnight.
     */
    private String dayName(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String today_date = df.format(c.getTime());
        System.out.println("Today's date: " + today_date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH); // the day of the week spelled out completely
        Date now = new Date();
        return simpleDateFormat.format(now);
    }

    private void showFinishDialog(){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        // The buttons come from this layout resource and exist only once show() has built the
        // view, so they are looked up after show() and null-checked.
        builder.setView(R.layout.layout_daily_task);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.show();

        TextView done = dialog.findViewById(R.id.done);
        TextView again = dialog.findViewById(R.id.again);

        if (done != null) {
            done.setOnClickListener(v ->{
                dialog.dismiss();
                startActivity(new Intent(DailyTaskActivity.this,StartActivity.class));
                finish();
            });
        }

        if (again != null) {
            again.setOnClickListener(v -> {
                dialog.dismiss();
                // recreate rebuilds the activity, so data is loaded again and currentPage and both
                // counters go back to their initial values.
                recreate();
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to StartActivity and closes this screen.
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Non-cancelable: close finishes the activity, and try again runs the network check again.
     */
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.no_internet_dialog);

        TextView close = dialog.findViewById(R.id.close);
        TextView tryAgain = dialog.findViewById(R.id.tryAgain);

        close.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        tryAgain.setOnClickListener(v -> {
            dialog.dismiss();
            checkInternetAndLoadData();
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    private void checkInternetAndLoadData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // getData does not show the dialog itself, so it is shown here before the query
            // starts.
            progressDialog.show();
            getData();

        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showNoInternetDialog();
        }
    }

}
