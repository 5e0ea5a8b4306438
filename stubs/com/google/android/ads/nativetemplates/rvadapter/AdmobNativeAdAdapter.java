/*
 * Wraps another adapter and slots in ad rows by position arithmetic: with interval 4 and 8 items
 * the count is 8 + 8/4 = 10, positions 4 and 9 are ads because (position+1) % 5 is 0, and position
 * 6 maps to item 6 - 6/5 = 5. Each ad bind starts a new load that fills that row's TemplateView.
 */
package com.google.android.ads.nativetemplates.rvadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the native ad RecyclerView adapter (not served here): it shows the wrapped
 * adapter's items with a native ad row after every {@code adItemInterval} of them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AdmobNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_AD = Integer.MIN_VALUE;
    private final String adUnitId;
    private final RecyclerView.Adapter adapter;
    private final int interval;

    private AdmobNativeAdAdapter(String adUnitId, RecyclerView.Adapter adapter, int interval) {
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.interval = interval;
    }

    private boolean isAd(int position) {
        return (position + 1) % (interval + 1) == 0;
    }

    @Override
    public int getItemCount() {
        int items = adapter.getItemCount();
        return items + items / interval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(position - position / (interval + 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_AD) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        TemplateView template = new TemplateView(parent.getContext(), null);
        template.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(template) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            adapter.onBindViewHolder(holder, position - position / (interval + 1));
            return;
        }
        TemplateView template = (TemplateView) holder.itemView;
        new AdLoader.Builder(template.getContext(), adUnitId).forNativeAd(nativeAd -> {
            template.setStyles(new NativeTemplateStyle.Builder().build());
            template.setNativeAd(nativeAd);
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public static class Builder {
        private final String adUnitId;
        private final RecyclerView.Adapter adapter;
        private int interval = 4;

        private Builder(String adUnitId, RecyclerView.Adapter adapter) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
        }

        /** The layout name ("small", "medium") only picks a template size in the real adapter. */
        public static Builder with(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return new Builder(adUnitId, adapter);
        }

        public Builder adItemInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public AdmobNativeAdAdapter build() {
            return new AdmobNativeAdAdapter(adUnitId, adapter, interval);
        }
    }
}
