/*
 * Feeds a ViewPager one page per DailyTaskModel, each page being the inflated view_pager_items
 * layout showing the task text. The page view itself is the key object: instantiateItem adds it to
 * the container and returns it, isViewFromObject compares by identity, and destroyItem removes
 * that same view.
 */
package com.talnelia.hindiquran.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talnelia.hindiquran.R;
import com.talnelia.hindiquran.model.DailyTaskModel;

import java.util.ArrayList;

/** One daily task a page. */
public class MyViewPageAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<DailyTaskModel> list;

    public MyViewPageAdapter(Context context, ArrayList<DailyTaskModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cast requires the root of view_pager_items to be a TextView.
        TextView titleTxt = (TextView) LayoutInflater.from(context).inflate(R.layout.view_pager_items, container, false);
        titleTxt.setText(list.get(position).getTask());
        container.addView(titleTxt);
        return titleTxt;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
