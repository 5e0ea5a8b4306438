/*
 * Shows each QuoteModel's text in a row inflated from qutoe_item_layout and wires the row's share
 * view to send that text. The adapter keeps the caller's list and reads it on every bind and
 * count. Changes to it therefore show once the caller notifies the adapter.
 */
package com.talnelia.hindiquran.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelia.hindiquran.R;
import com.talnelia.hindiquran.model.QuoteModel;

import java.util.List;

/** Daily hadith quotes, each with a share action. */
public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.ViewHolder> {
    private final List<QuoteModel> list;
    private final Context context;

    public QuoteAdapter(List<QuoteModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.qutoe_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String quote = list.get(position).getQuote();
        holder.quoteTxt.setText(quote);
        holder.shareQuote.setOnClickListener(v -> {
            // ACTION_SEND with text/plain and EXTRA_TEXT lets any app that accepts plain text
            // receive the quote. createChooser titled "Share" asks the user every time instead of
            // going to a default app.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
            context.startActivity(Intent.createChooser(shareIntent, "Share"));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView quoteTxt;
        final TextView shareQuote;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            quoteTxt = itemView.findViewById(R.id.quoteTxt);
            shareQuote = itemView.findViewById(R.id.shareQuote);
        }
    }
}
