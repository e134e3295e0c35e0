/*
 * Routing injector for PlayVideoActivity: copies the string extras videoId and playListId into the
 * activity's fields. Each field keeps its current value when the intent has no extras bundle or
 * lacks that key.
 */
package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 由路由框架自动生成，用于给参数自动赋值。
 */
class `PlayVideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PlayVideoActivity
        // Bundle.getString with a default returns the existing field value when the key is absent,
        // so the empty-string defaults survive.
        substitute.videoId = if (null == substitute.intent.getExtras()) substitute.videoId else substitute.intent.getExtras()!!.getString("videoId", substitute.videoId)
        substitute.playListId = if (null == substitute.intent.getExtras()) substitute.playListId else substitute.intent.getExtras()!!.getString("playListId", substitute.playListId)

    }
}
