/*
 * Adapts image entries for the youth banner: onCreateHolder builds an ImageView that fills its
 * parent and wraps it in a BannerImageHolder for each page.
 */
package com.zaltabex.astrolabe.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltabex.astrolabe.entity.AstrolabeTwoImageEntity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeBannerImageAdapter extends BannerAdapter<AstrolabeTwoImageEntity, BannerImageHolder> {

    public HomeBannerImageAdapter(List<AstrolabeTwoImageEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView is created in code for each holder, so no layout file is inflated.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AstrolabeTwoImageEntity data, int position, int size) {

    }
}
