/*
 * Shows a two-column grid of entries read from a bundled JSON asset, and a banner that opens the
 * pairing screen. On each view creation initView reads the asset, takes the array under the
 * RECORDS key, and maps it to entity objects with Gson. The resulting list goes to an adapter that
 * is kept in a field across view recreations. The adapter is then attached to the new
 * RecyclerView.
 */
package com.zaltabex.astrolabe.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.zaltabex.astrolabe.activity.ZodiacPairingActivity;
import com.zaltabex.astrolabe.adapter.AstrolabeHomeVideoAdapter;
import com.zaltabex.astrolabe.entity.AstrolabeVideoEntity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_astrolabe_fj.databinding.FragmentAstrolabeHomeBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class AstrolabeHomeFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentAstrolabeHomeBinding> {
    /**
     * Null until the first initView. It is then reused, so the same adapter object holds whatever
     * list was read most recently.
     */
    private AstrolabeHomeVideoAdapter videoAdapter;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentAstrolabeHomeBinding createViewBinding() {
        return FragmentAstrolabeHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // This runs every time the view is created. The adapter field outlives the view, so later
        // passes only refresh the list and hand the adapter to the new grid.
        String json = ResourceUtils.readAssets2String("xingzuo.json");
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        JsonArray jsonArray = jsonObject.get("RECORDS").getAsJsonArray();
        // GsonUtils supplies a List<AstrolabeVideoEntity> type, so Gson maps each array element's
        // keys onto the public fields by name. An element without one of those keys leaves that
        // field null.
        List<AstrolabeVideoEntity> dataList = GsonUtils.getGson().fromJson(jsonArray,GsonUtils.getListType(AstrolabeVideoEntity.class));
        if(videoAdapter==null){
            videoAdapter = new AstrolabeHomeVideoAdapter(requireContext(),dataList);
        }else{
            videoAdapter.refreshData(dataList);
        }
        binding.rvHomeVideo.setAdapter(videoAdapter);
        // Two spans per row fill left then right, so five entries take three rows, with the fifth
        // alone on the last row.
        binding.rvHomeVideo.setLayoutManager(new GridLayoutManager(requireContext(),2));

        // Each tap starts a new pairing activity from this fragment's context, with no extras.
        binding.ivHomeBanner.setOnClickListener(view1->{
            //跳转星座配对
            startActivity(new Intent(requireContext(),ZodiacPairingActivity.class));
        });
    }


}
