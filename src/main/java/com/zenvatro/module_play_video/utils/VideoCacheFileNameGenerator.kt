package com.zenvatro.module_play_video.utils

import android.text.TextUtils
import com.danikula.videocache.file.FileNameGenerator

/**
 * Strips the query from urls carrying an auth_key so the cache file name stays stable.
 */
class VideoCacheFileNameGenerator : FileNameGenerator {
    /**
     * Urls whose query holds auth_key lose the whole query, so "a.mp4?auth_key=x" maps to "a.mp4";
     * other urls, including empty ones, come back unchanged.
     */
    override fun generate(url: String): String {
        if (TextUtils.isEmpty(url)) return url
        var index = url.indexOf("?")
        if (index < 0) return url
        try {
            val query = url.substring(index + 1)
            if (query.contains("auth_key=")) {
                return url.substring(0, index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }
}
