/*
 * Sets up video playback for the whole module. init builds the caching proxy server that playback
 * code later uses to rewrite stream URLs, and it installs the Ijk player factory as the global
 * player config.
 */
package com.zenvatro.module_play_video

import android.content.Context

import com.danikula.videocache.HttpProxyCacheServer
import com.zenvatro.module_play_video.utils.VideoCacheFileNameGenerator

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

object PlayVideoModuleInitUtils{


    /**
     * init must assign this before anything reads it; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var proxy : HttpProxyCacheServer

    fun init(context: Context){
        proxy =
            HttpProxyCacheServer.Builder(context).fileNameGenerator(VideoCacheFileNameGenerator())
                .build()

        //初始化工具配置
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create()).build()
        )
    }

}
