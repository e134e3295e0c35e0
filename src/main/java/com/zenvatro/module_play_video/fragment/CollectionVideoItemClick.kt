/*
 * Stateless click handler that opens the video player for a tapped collection entry. It sends the
 * video id, title and playlist id as string extras and ignores taps for which isFastClick returns
 * true.
 */
package com.zenvatro.module_play_video.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.QuickClickUtils

object CollectionVideoItemClick : OnListClickListener<VideoInfoEntity> {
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
