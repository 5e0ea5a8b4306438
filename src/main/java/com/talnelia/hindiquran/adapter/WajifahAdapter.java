/*
 * Lists wajifah entries as cards showing each entry's message. A tap on the card starts
 * WajifahDetailsActivity with the message under the "message" extra; DetailScreensTest shows that
 * screen typing it out. Only the message of each entry is read here, never its id or image.
 */
package com.talnelia.hindiquran.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelia.hindiquran.R;
import com.talnelia.hindiquran.WajifahDetailsActivity;
import com.talnelia.hindiquran.model.wajifah.WajifahModel;

import java.util.List;

/** Wajifah cards; a tap opens the whole text. */
public class WajifahAdapter extends RecyclerView.Adapter<WajifahAdapter.ViewHolder> {
    private final List<WajifahModel.Data> list;
    private final Context context;

    public WajifahAdapter(List<WajifahModel.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_wajifah, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String message = list.get(position).getMessage();
        holder.wajifahText.setText(message);
        // The message is captured at bind time, so a recycled card opens the entry it currently
        // shows.
        holder.wajifahCard.setOnClickListener(v -> {
            Intent intent = new Intent(context, WajifahDetailsActivity.class);
            intent.putExtra("message", message);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardView wajifahCard;
        final TextView wajifahText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            wajifahCard = itemView.findViewById(R.id.wajifahCard);
            // Both ids must exist in layout_item_wajifah; findViewById otherwise returns null and
            // binding throws.
            wajifahText = itemView.findViewById(R.id.wajifahText);
        }
    }
}
