/*
 * Gives a ViewPager2 four fixed pages and creates a new fragment for each position when asked. The
 * state adapter saves and restores those fragments through the given fragment manager and
 * lifecycle.
 */
package com.zaltabex.module_host

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zaltabex.module_home.ComFragment
import com.zaltabex.module_home.ConstellationPageFragment
import com.zaltabex.module_home.HomePageFragment
import com.zaltabex.module_home.SettingsFragment

class HomePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 match the count of four. Any other position yields a plain empty
        // Fragment instead of throwing.
        return when(position){
            0 -> HomePageFragment()
            1 -> ConstellationPageFragment()
            2 -> ComFragment()
            3 -> SettingsFragment()
            else -> Fragment()
        }
    }

}
