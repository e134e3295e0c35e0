/*
 * Shows one of three routed video fragments in a single container, chosen by the type field that
 * the generated injector fills from the intent. initView maps type to a route path and an action
 * bar title. It then fetches the fragment through ARouter and swaps it into fragmentContainer. A
 * missing or unrecognised type closes the activity instead.
 */
package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zenvatro.module_play_video.R
import com.zenvatro.module_play_video.databinding.ActivityFragmentContainerBinding
import com.zenvatro.module_play_video.model.PlayVideoModel

@Route(path = "/playvideo/route/ACTIVITY_FRAGMENT_CONTAINER")
class FragmentContainerActivity :
    BaseViewModelActivity<PlayVideoModel, ActivityFragmentContainerBinding>() {

    /**
     * Stays null when type matches none of the three constants, and in that case the transaction
     * below is skipped.
     */
    var currentFragment: Fragment? = null
    /**
     * These are the values the "type" extra is compared against, so callers must pass one of them
     * to get a page.
     */
    val TYPE_VIDEO_LIST: Int = 1000
    val TYPE_VIDEO_COLLECTION: Int = 1001
    val TYPE_VIDEO_PLAY_HISTORY: Int = 1002

    @JvmField
    var type = -1

    override fun createViewModel(): PlayVideoModel {
        return PlayVideoModel()
    }

    override fun createViewBinding(): ActivityFragmentContainerBinding {
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // -1 is the field's starting value, meaning no "type" extra was supplied.
        if (type == -1) {
            LogUtils.e("没有传入对应的类型-----------》${type}")
            finish()
        } else {
            if (type == TYPE_VIDEO_LIST) {
                currentFragment = ARouter.getInstance()
                    .build("/playvideo/route/FRAGMENT_VIDEO_LIST")
                    .navigation() as Fragment
                binding.myActionBar.setTitle("视频列表")
            } else if (type == TYPE_VIDEO_COLLECTION) {
                currentFragment = ARouter.getInstance()
                    .build("/playvideo/route/FRAGMENT_VIDEO_COLLECTION")
                    .navigation() as Fragment
                binding.myActionBar.setTitle("收藏列表")
            } else if (type == TYPE_VIDEO_PLAY_HISTORY) {
                currentFragment = ARouter.getInstance()
                    .build("/playvideo/route/FRAGMENT_VIDEO_PLAY_HISTORY")
                    .navigation() as Fragment
                binding.myActionBar.setTitle("播放记录")
            } else {
                // Unknown type: finish only requests closing and the method carries on, but
                // currentFragment is still null, so nothing is committed.
                finish()
            }
            currentFragment?.let {
                val fragmentTransaction: FragmentTransaction =
                    supportFragmentManager.beginTransaction()
                // replace removes whatever fragment already sits in fragmentContainer before
                // adding this one.
                fragmentTransaction.replace(R.id.fragmentContainer, it)
                fragmentTransaction.commit()
            }

        }

    }


}
