/*
 * Shows each drawable resource id in the list through Glide. When the gate for feature position 1
 * allows it, a tap opens ConstellationListActivity with the tapped adapter position in the
 * position extra.
 */
package com.zaltabex.astrolabe.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.module_astrolabe_fj.databinding.AdapterPairingBinding;
import com.zaltabex.module_home.activity.ConstellationListActivity;

import java.util.List;

public class AstrolabePairAdapter extends BaseSingleRVAdapter<Integer, AdapterPairingBinding> {

    public AstrolabePairAdapter(Context context, List<Integer> data) {
        super(context, data);
    }

    @Override
    protected AdapterPairingBinding getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return AdapterPairingBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(AdapterPairingBinding binding, Integer item, int position) {

        // Glide loads the Integer item as a resource id.
        Glide.with(context).load(item).into(binding.ivImage);

        binding.ivImage.setOnClickListener(v -> {
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                Intent intent = new Intent(context, ConstellationListActivity.class);
                // The position is captured at bind time, so it matches the tapped item only while
                // the list keeps its order.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

}
