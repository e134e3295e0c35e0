/*
 * Hosts the module's four main pages in a ViewPager2 that is driven by a bottom radio group rather
 * than by swiping. initView shows a splash ad, builds the four fragments once, and maps each radio
 * button id to a page index. It keeps every page alive offscreen, refreshes the user from the
 * stored token when a user provider is registered, and checks for updates. Each onResume asks the
 * ad switch manager for an interaction ad, passing the ad switch status and the VIP flag.
 */
package com.zaltabex.astrolabe;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaltabex.astrolabe.fragment.AstrolabeHomeFragment;
import com.zaltabex.astrolabe.fragment.AstrolabeMineFragment;
import com.zaltabex.astrolabe.fragment.AstrolabeThreeFragment;
import com.zaltabex.astrolabe.fragment.AstrolabeTwoFragment;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_astrolabe_fj.R;
import com.zaltabex.module_astrolabe_fj.databinding.ActivityAstrolabeMainBinding;
import com.sy.module_ad_switch_manager.AdSwitchManger;

import java.util.ArrayList;
import java.util.List;

public class AstrolabeMainActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityAstrolabeMainBinding> {

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityAstrolabeMainBinding createViewBinding() {
        return ActivityAstrolabeMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        AdSwitchManger.showSplashEye(this);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AstrolabeHomeFragment());
        fragmentList.add(new AstrolabeTwoFragment());
        fragmentList.add(new AstrolabeThreeFragment());
        fragmentList.add(new AstrolabeMineFragment());
        // The adapter returns the pre-built instances instead of creating new ones, so the order
        // of the list must match the page indices used by the radio group below.
        binding.vpMagazine.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(),getLifecycle()){
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // Ids that match none of the four buttons leave the page unchanged; for example, checking
        // rb_main_three selects index 2.
        binding.rgMain.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_main_home){
                binding.vpMagazine.setCurrentItem(0);
            }else if (i == R.id.rb_main_two){
                binding.vpMagazine.setCurrentItem(1);
            }else if (i == R.id.rb_main_three){
                binding.vpMagazine.setCurrentItem(2);
            }else if (i == R.id.rb_main_mine){
                binding.vpMagazine.setCurrentItem(3);
            }
        });
        // Swiping is disabled, so the visible page changes only through the radio group, which
        // keeps the checked button and the page in step.
        binding.vpMagazine.setUserInputEnabled(false);
        // With four pages the limit is 3, so all four pages stay attached whichever page is
        // current.
        binding.vpMagazine.setOffscreenPageLimit(fragmentList.size() - 1);

        // The provider may be null, in which case the token refresh is skipped.
        if (ProviderManager.getInstance().getUserModuleProvider() != null) {
            ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        }

        checkAppUpdate();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation, so coming back from another screen
        // issues another interaction ad request.
        AdSwitchManger.loadInteractionAd(true,
                SwitchKeyUtils.getAdStatus(),
                UserInfoUtils.getInstance().isVip(),
                this,
                "NewInteractionAdTag");
    }
}
