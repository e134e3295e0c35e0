/*
 * initView wires a HomePagerAdapter to the pager and maps each radio id to a page index. It keeps
 * every other page alive, then asks the user-module provider, when one is registered, to refresh
 * user info by token. Last, it calls checkAppUpdate.
 */
package com.zaltabex.module_host

import com.zaltabex.lib_provider.ProviderManager
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.R
import com.zaltabex.module_host.databinding.ActivityHomeHostBinding

/**
 * Hosts the four pages of HomePagerAdapter (home, constellation, com, settings): the radio group
 * picks the page, swiping is off.
 */
class HomeHostActivity : BaseViewModelActivity2<BaseViewModel2, ActivityHomeHostBinding>() {

    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): ActivityHomeHostBinding = ActivityHomeHostBinding.inflate(layoutInflater)

    override fun initView() {
        val adapter = HomePagerAdapter(supportFragmentManager, lifecycle)
        binding.vpHost.adapter = adapter
        binding.rgHost.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // false jumps straight to the page with no scroll animation across the pages in
                // between.
                R.id.rb_host_home -> binding.vpHost.setCurrentItem(0, false)
                R.id.rb_host_constellation -> binding.vpHost.setCurrentItem(1, false)
                R.id.rb_host_com -> binding.vpHost.setCurrentItem(2, false)
                R.id.rb_host_settings -> binding.vpHost.setCurrentItem(3, false)
            }
        }
        binding.vpHost.isUserInputEnabled = false
        // Keeps every page other than the current one alive; for example, an item count of 4 gives
        // a limit of 3. ViewPager2 accepts no limit of 0, so this needs at least two pages.
        binding.vpHost.offscreenPageLimit = adapter.itemCount - 1

        ProviderManager.getInstance().userModuleProvider?.updateUserInfoByToken()
        checkAppUpdate()
    }
}
