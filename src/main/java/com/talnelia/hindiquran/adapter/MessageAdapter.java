/*
 * Binds each message-of-the-day entry to a row whose image Glide loads from the entry's image
 * string. A tap starts FullImageActivity with that same string under the "image" extra. Rows are
 * inflated from message_of_the_day_rcv, and the ViewHolder finds the image view once, so binding
 * does not search the row again.
 */
package com.talnelia.hindiquran.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnelia.hindiquran.FullImageActivity;
import com.talnelia.hindiquran.R;
import com.talnelia.hindiquran.model.messageoftheday.MessageOfDayResponse;

import java.util.List;

/** Message-of-the-day images; a tap opens the image full screen. */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private final Context context;
    private final List<MessageOfDayResponse.Data> list;

    public MessageAdapter(Context context, List<MessageOfDayResponse.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.message_of_the_day_rcv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String image = list.get(position).getImage();
        Glide.with(context).load(image).into(holder.imgView);
        // The listener captures the image bound now and is replaced on each bind, so a recycled
        // row opens the image of its current position.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, FullImageActivity.class);
            intent.putExtra("image", image);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.imgView);
        }
    }
}
