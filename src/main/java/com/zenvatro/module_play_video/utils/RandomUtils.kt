/*
 * Gives each video a fixed random view count, held in a map that lasts as long as this object.
 */
package com.zenvatro.module_play_video.utils

import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import java.util.HashMap
import java.util.Random

object RandomUtils {

    private val random: Random = Random()

    private val randomMap: MutableMap<String,Int> = HashMap()
    fun createRandom(list: List<VideoInfoEntity>){
        list.forEach {
            if (!randomMap.containsKey(it.vid)){
                // nextInt(3000) yields 0 to 2999, so counts range from 2560 to 5559.
                randomMap[it.vid] =  (random.nextInt(3000)+2560)
            }
        }
    }

    fun getSeeCount(vid: String): Int? {
        return if (randomMap.containsKey(vid)){
            randomMap[vid]
        } else{
            (random.nextInt(3000)+2560)
        }
    }

}
