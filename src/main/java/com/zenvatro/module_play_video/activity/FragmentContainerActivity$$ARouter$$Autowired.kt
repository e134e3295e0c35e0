/*
 * Routing injector for FragmentContainerActivity: inject casts the target and copies the int extra
 * "type" into its type field.
 */
package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 由路由框架自动生成，用于给参数自动赋值。
 */
class `FragmentContainerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FragmentContainerActivity
        // The field's current value is the default, so when the extra is missing, type keeps -1.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

    }
}
