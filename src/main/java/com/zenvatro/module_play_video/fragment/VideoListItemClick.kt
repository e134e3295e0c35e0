/*
 * Opens the video player for a tapped entry of the fixed playlist and ignores taps for which
 * isFastClick returns true.
 */
package com.zenvatro.module_play_video.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.QuickClickUtils

object VideoListItemClick:OnListClickListener<VideoInfoEntity> {
    override fun itemClick(position: Int, entity: VideoInfoEntity) {
        if (QuickClickUtils.isFastClick()) {
            return
        }
        // Unlike the other handlers, this one sends no videoName. It also uses VideoListFragment's
        // playlist literal instead of entity.pid.
        ARouter.getInstance().build("/playvideo/route/activity_video_play")
            .withString("videoId", entity.vid)
            .withString("playListId", "iqy_m_217742214")
            .navigation()
    }

}
