/*
 * Shows an image banner built from AstrolabeTwoData.getImageList and opens a large-image screen at
 * the tapped page. Each bound page loads its small image with Glide and sets a click listener. The
 * listener first calls PublicFunction.checkCanUsedByPosition and starts the activity only when
 * that check returns true.
 */
package com.zaltabex.astrolabe.fragment;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zaltabex.astrolabe.activity.AstrolabeImagBigActivity;
import com.zaltabex.astrolabe.adapter.HomeBannerImageAdapter;
import com.zaltabex.astrolabe.data.AstrolabeTwoData;
import com.zaltabex.astrolabe.entity.AstrolabeTwoImageEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_astrolabe_fj.databinding.FragmentAstrolabeTwoBinding;
import com.youth.banner.holder.BannerImageHolder;

public class AstrolabeTwoFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentAstrolabeTwoBinding> {
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentAstrolabeTwoBinding createViewBinding() {
        return FragmentAstrolabeTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Tying the banner to the view lifecycle owner makes its lifecycle handling follow the
        // view rather than the fragment. The gallery effect lets neighbouring pages show 10 at
        // each side, and a scale of 1f keeps side pages at full size.
        binding.banner.addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(new HomeBannerImageAdapter(AstrolabeTwoData.getImageList()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AstrolabeTwoImageEntity data, int position, int size) {
                        // Only the small image field is loaded into the page; the click listener
                        // is replaced every time the page is bound.
                        Glide.with(requireContext()).load(data.small).into(holder.imageView);
                        holder.imageView.setOnClickListener(view -> {
                            // When the check returns false the tap opens nothing.
                            if(PublicFunction.checkCanUsedByPosition(3,true)){
                                // The extra carries the banner's page index under
                                // ASTROLABE_POSITION, taken from the position passed to
                                // onBindView.
                                startActivity(new Intent(requireContext(), AstrolabeImagBigActivity.class)
                                        .putExtra("ASTROLABE_POSITION",position));
                            }
                        });
                    }
                })
                .setBannerGalleryEffect(10, 10, 1f);
    }

}
