/*
 * Feeds a pager with one full-page image for each drawable id in the given list. Each page is a
 * bare ImageView built in code, so no layout file is involved. onBindViewHolder only swaps the
 * image, and getItemCount treats a null list as empty.
 */
package com.zaltabex.module_home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages of ConstellationListActivity: one big image resource per page.
 */
public class ConstellationListAdapter extends RecyclerView.Adapter<ConstellationListAdapter.ViewHolder> {

    private final List<Integer> mData;

    public ConstellationListAdapter(List<Integer> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 needs its pages to fill it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the whole image visible and letterboxes it, where the banner pages crop
        // instead.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageView.setImageResource(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so onBindViewHolder is never reached with it.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
