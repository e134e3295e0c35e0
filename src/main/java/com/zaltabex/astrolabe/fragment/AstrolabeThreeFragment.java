/*
 * Shows a vertical list of articles supplied by AstrolabeThreeData.initData. The adapter is built
 * on the first initView and kept in a field. Each later view creation feeds it a new list. The
 * adapter is then set on the new RecyclerView with a linear layout.
 */
package com.zaltabex.astrolabe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.astrolabe.adapter.AstrolabeThreeArticleAdapter;
import com.zaltabex.astrolabe.data.AstrolabeThreeData;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_astrolabe_fj.databinding.FragmentAstrolabeThreeBinding;

public class AstrolabeThreeFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentAstrolabeThreeBinding> {


    /**
     * Null until the first initView. After that it is reused, so rebuilding the view does not
     * create a second adapter.
     */
    private AstrolabeThreeArticleAdapter articleAdapter;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentAstrolabeThreeBinding createViewBinding() {
        return FragmentAstrolabeThreeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // The adapter field outlives view recreation. Later passes hand it a fresh list from
        // initData instead of building a new adapter; each new list view gets it again.
        if(articleAdapter==null){
            // initData is called here only on the first pass; later passes call it again for
            // refreshData, so each view gets a newly built list.
            articleAdapter = new AstrolabeThreeArticleAdapter(requireContext(), AstrolabeThreeData.initData());
        }else{
            articleAdapter.refreshData(AstrolabeThreeData.initData());
        }
        binding.rvArticle.setAdapter(articleAdapter);
        // A vertical LinearLayoutManager places one article per row in the list's order.
        binding.rvArticle.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
