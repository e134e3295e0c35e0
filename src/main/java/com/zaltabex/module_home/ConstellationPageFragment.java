/*
 * Shows twelve image tiles in a two-column grid, and a tapped tile opens ConstellationListActivity
 * with that tile's index. The base class BaseViewModelFragment2 gets the model and the view
 * binding from the two create methods, and initView then works through the inherited binding
 * field. Here the list, adapter and click handler are built, so the order of mData defines which
 * index each tile sends.
 */
package com.zaltabex.module_home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.ConstellationListActivity;
import com.zaltabex.module_home.adapter.ConstellationAdapter;
import com.zaltabex.module_home.databinding.FragmentConstellationPageBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.zaltabex.module_home.util.recyclerview.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstellationPageFragment extends BaseViewModelFragment2<HomePageModel, FragmentConstellationPageBinding> {
    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }
    @Override
    protected FragmentConstellationPageBinding createViewBinding() {
        return FragmentConstellationPageBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initView(View view) {
        // The order of these ids fixes each tile's position: index 0 is img_byz and index 11 is
        // img_syz, and that index is what the click handler passes on.
        List<Integer> mData = new ArrayList<>();
        mData.add(R.mipmap.img_byz);
        mData.add(R.mipmap.img_jnz);
        mData.add(R.mipmap.img_szz);
        mData.add(R.mipmap.img_jxz);
        mData.add(R.mipmap.img_sizz);
        mData.add(R.mipmap.img_cnz);
        mData.add(R.mipmap.img_tcz);
        mData.add(R.mipmap.img_txz);
        mData.add(R.mipmap.img_ssz);
        mData.add(R.mipmap.img_mjz);
        mData.add(R.mipmap.img_spz);
        mData.add(R.mipmap.img_syz);
        // A span count of 2 lays the twelve tiles out in six rows of two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ConstellationAdapter adapter = new ConstellationAdapter(mData);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration(requireContext(), 15, 15, 0));
        adapter.setOnItemClickListener(new ConstellationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The activity is started only when PublicFunction.checkCanUsedByPosition(1, true)
                // returns true, the same check ComFragment makes before it opens a page.
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    Intent intent = new Intent(getContext(), ConstellationListActivity.class);
                    // Sends the adapter position, from 0 to 11, under the key position; the
                    // receiving activity must read it with that same key.
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    protected void initData() {
    }
}
