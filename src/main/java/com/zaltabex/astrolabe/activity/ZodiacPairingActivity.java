/*
 * Lists the pairing images from AstrolabeHomeData in a two-column grid, and AstrolabePairAdapter
 * handles the taps.
 */
package com.zaltabex.astrolabe.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltabex.astrolabe.adapter.AstrolabePairAdapter;
import com.zaltabex.astrolabe.data.AstrolabeHomeData;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_astrolabe_fj.databinding.ActivityZodiacPairingBinding;

public class ZodiacPairingActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityZodiacPairingBinding> {

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityZodiacPairingBinding createViewBinding() {
        return ActivityZodiacPairingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        AstrolabePairAdapter adapter = new AstrolabePairAdapter(this, AstrolabeHomeData.getImageList());
        // With two columns, item n sits in row n / 2; for example, position 5 is the second cell
        // of the third row.
        binding.rv.setLayoutManager(new GridLayoutManager(ZodiacPairingActivity.this, 2));
        binding.rv.setAdapter(adapter);
    }


}
