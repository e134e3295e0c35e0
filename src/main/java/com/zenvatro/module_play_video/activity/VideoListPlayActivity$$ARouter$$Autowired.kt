/*
 * Injects the route extras "playListId" and "style" into a VideoListPlayActivity, reading each
 * from the launching intent and keeping the field's current value as the fallback.
 */
package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `VideoListPlayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoListPlayActivity
        // When the intent has no extras bundle, the default playListId stays. When the bundle
        // lacks the key, getString returns that same default.
        substitute.playListId = if (null == substitute.intent.extras) {
            substitute.playListId
        } else {
            substitute.intent.extras!!.getString("playListId", substitute.playListId)
        }
        substitute.style = substitute.intent.getIntExtra("style", substitute.style)
    }
}
