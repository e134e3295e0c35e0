/*
 * Opens the video player for a tapped play-history entry and sends its video id, title and
 * playlist id as string extras. A tap is dropped when isFastClick returns true, so rapid repeats
 * do not open several players.
 */
package com.zenvatro.module_play_video.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.QuickClickUtils

object PlayHistoryItemClick: OnListClickListener<VideoInfoEntity> {
    override fun itemClick(position: Int, entity: VideoInfoEntity) {
        if (QuickClickUtils.isFastClick()) {
            return
        }
        ARouter.getInstance().build("/playvideo/route/activity_video_play")
            .withString("videoId", entity.vid)
            .withString("videoName", entity.title)
            .withString("playListId", entity.pid)
            .navigation()
    }
}
