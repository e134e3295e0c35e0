/*
 * Adapts a list of drawable ids to the banner library's pager. onCreateHolder builds a full-size
 * ImageView for each page, and onBindView sets the id the banner passes in for that position.
 */
package com.zaltabex.module_home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of image resource ids.
 */
public class ImageAdapter extends BannerAdapter<Integer, BannerImageHolder> {

    public ImageAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 needs its pages to fill it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and cuts off the image edges that overflow it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }
}
