/*
 * Shows one image at full size: the ASTROLABE_POSITION extra picks an entry from
 * AstrolabeTwoData's image list, and that entry's big resource is set on the image view.
 */
package com.zaltabex.astrolabe.activity;

import com.zaltabex.astrolabe.data.AstrolabeTwoData;
import com.zaltabex.astrolabe.entity.AstrolabeTwoImageEntity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_astrolabe_fj.databinding.ActivityAstrolabeImagBigBinding;

public class AstrolabeImagBigActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityAstrolabeImagBigBinding> {
    /**
     * Defaults to 0, so a null intent or a missing extra shows the first image.
     */
    private int selectPosition = 0;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityAstrolabeImagBigBinding createViewBinding() {
        return ActivityAstrolabeImagBigBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            selectPosition = getIntent().getIntExtra("ASTROLABE_POSITION", 0);
        }
        // The extra must be a valid index into the image list.
        AstrolabeTwoImageEntity entity = AstrolabeTwoData.getImageList().get(selectPosition);

        binding.ivImage.setImageResource(entity.big);
    }
}
