/*
 * Shows a list of quotes read from the "quotes" node of Firebase Realtime Database, with native
 * ads mixed into the list. onCreate builds the RecyclerView and a non-cancelable progress dialog,
 * then checkInternetAndLoadData either calls getData or shows a retry dialog when offline. getData
 * attaches a value listener, and each firing rebuilds the list, the QuoteAdapter and the
 * ad-wrapping adapter; onDestroy detaches that listener. Back navigation returns to StartActivity
 * instead of the previous screen.
 */
package com.talnelia.hindiquran;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelia.hindiquran.adapter.QuoteAdapter;
import com.talnelia.hindiquran.model.QuoteModel;
import com.google.android.ads.nativetemplates.rvadapter.AdmobNativeAdAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class DailyHadesihActivity extends AppCompatActivity {

    /**
     * Rebuilt on each data change, holding the quotes in reverse of the snapshot's child order.
     */
    private List<QuoteModel> list;
    private AdmobNativeAdAdapter admobNativeAdAdapter;
    private RecyclerView recyclerView;
    private QuoteAdapter adapter;
    private ProgressDialog progressDialog;
    private DatabaseReference quotesRef;
    /**
     * Kept together with quotesRef so onDestroy can detach this same listener from the same
     * reference.
     */
    private ValueEventListener quotesListener;


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_hadesih);

        recyclerView = findViewById(R.id.quoteRec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Fetching quotes...");
        progressDialog.setCancelable(false);

        checkInternetAndLoadData();

    }

    private void getData() {
        // Dismissed by whichever callback fires first, onDataChange or onCancelled.
        progressDialog.show();
        quotesRef = FirebaseDatabase.getInstance().getReference().child("quotes");
        quotesListener = quotesRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A fresh list on every change, because this listener stays registered until
                // onDestroy and fires again whenever "quotes" changes.
                list = new ArrayList<>();
                for (DataSnapshot data : snapshot.getChildren()) {
                    // Inserting at index 0 reverses the snapshot order: children A, B, C end up as
                    // C, B, A, so the last child is listed first.
                    list.add(0, data.getValue(QuoteModel.class));
                }

                adapter = new QuoteAdapter(list, DailyHadesihActivity.this);

                // The ad unit id comes from the native_id string resource, and an ad in the
                // "small" template goes in after every 4 quotes; the RecyclerView gets this
                // wrapper, not QuoteAdapter directly.
                admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getResources().getString(R.string.native_id),adapter,"small")
                        .adItemInterval(4)
                        .build();

                recyclerView.setAdapter(admobNativeAdAdapter);

                // Checked because later firings of this listener arrive with the dialog already
                // dismissed.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(DailyHadesihActivity.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // quotesListener is set only in getData, so it is still null if the screen closes from the
        // offline dialog before any load started.
        if (quotesListener != null) {
            quotesRef.removeEventListener(quotesListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, StartActivity.class);
        // Back always leads to StartActivity and closes this screen instead of returning to the
        // previous one on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Non-cancelable, so the user must either close, which finishes this activity, or retry, which
     * runs the network check again.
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
        // Any visible progress dialog is dismissed first, so it is not left on screen behind the
        // offline dialog.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (NetworkUtils.isNetworkAvailable(this)) {
            getData();
        } else {
            showNoInternetDialog();
        }
    }

}
