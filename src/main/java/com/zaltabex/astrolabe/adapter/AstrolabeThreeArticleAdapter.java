/*
 * Binds article entries to rows that show their picture, title and content text. A tap opens the
 * entry's url in CustomBrowserActivity when the gate for feature position 4 allows it.
 */
package com.zaltabex.astrolabe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaltabex.astrolabe.entity.AstrolabeThreeArticleEntity;
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.module_astrolabe_fj.databinding.AdapterAstrolabeArticleBinding;
import com.teldalin.custom.webView.CustomBrowserActivity;

import java.util.List;

public class AstrolabeThreeArticleAdapter extends BaseSingleRVAdapter<AstrolabeThreeArticleEntity, AdapterAstrolabeArticleBinding> {
    public AstrolabeThreeArticleAdapter(Context context, List<AstrolabeThreeArticleEntity> data) {
        super(context, data);
    }

    @Override
    protected AdapterAstrolabeArticleBinding getViewBinding(int viewType, LayoutInflater inflater, ViewGroup group) {
        return AdapterAstrolabeArticleBinding.inflate(inflater, group, false);
    }

    @Override
    protected void bindView(AdapterAstrolabeArticleBinding binding, AstrolabeThreeArticleEntity item, int position) {


        // getPic must return a drawable resource id, because it is set directly on the image view.
        binding.ivImage.setImageResource(item.getPic());
        binding.tvTitle.setText(item.getTitle());
        binding.tvWatch.setText(item.getContent());

        binding.clItem.setOnClickListener(v -> {
            // A false result leaves the tap with no effect here. Each adapter passes its own
            // feature position: 1 for pairing, 2 for video and 4 for articles.
            if (PublicFunction.checkCanUsedByPosition(4, true)) {
                CustomBrowserActivity.start(context, item.getUrl());
            }
        });
    }
}
