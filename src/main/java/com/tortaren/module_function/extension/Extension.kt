/*
 * Provides RecyclerView extension functions that set up video lists in one call. Each function
 * installs a layout manager, builds its adapter over the caller's list, attaches the adapter and
 * then sets its click listener. Each function returns the adapter so the caller can refresh it
 * later. The two grid setups use two columns, and only initGridVideoListAdapter adds spacing
 * between cells.
 */
package com.tortaren.module_function.extension

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.widget.GridSpacingItemDecoration
import com.zenvatro.module_play_video.adapter.VideoListAdapter
import com.zenvatro.module_play_video.adapter.VideoRecommendGridAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionOneAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionThreeAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionTwoAdapter

/**
 * Uses a vertical, non-reversed linear layout, so items scroll top to bottom.
 */
fun RecyclerView.initVideoListAdapter(list:MutableList<VideoInfoEntity>, onBaseItemClickListener: OnListClickListener<VideoInfoEntity>):VideoListAdapter{
    layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
    val adapter = VideoListAdapter(context,list)
    // setAdapter is called on the receiver RecyclerView; the local val named adapter shadows the
    // adapter property inside this function.
    setAdapter(adapter)
    adapter.onBaseItemClickListener = onBaseItemClickListener
    return adapter
}

/**
 * Sets up a two-column grid whose cells are separated by a fixed gap.
 */
fun RecyclerView.initGridVideoListAdapter(list:MutableList<VideoInfoEntity>, onBaseItemClickListener: OnListClickListener<VideoInfoEntity>):VideoRecommendGridAdapter{
    layoutManager = GridLayoutManager(context, 2)
    val adapter = VideoRecommendGridAdapter(context,list)
    // The 10dp gap becomes pixels at the screen's density, so on a density of 3 it is 30px.
    val middlePadding = ConvertUtils.dp2px(10f)
    // The span count of 2 must match the GridLayoutManager above so the gap is placed on the right
    // columns.
    addItemDecoration(GridSpacingItemDecoration(2, middlePadding, true))
    setAdapter(adapter)
    adapter.onBaseItemClickListener = onBaseItemClickListener
    return adapter
}

fun RecyclerView.initSelectVideoPositionAdapter(list:MutableList<VideoInfoEntity>, onBaseItemClickListener: OnListClickListener<VideoInfoEntity>):VideoSelectPositionAdapter{
    // LinearLayoutManager(context) defaults to vertical and not reversed, the same layout that
    // initVideoListAdapter sets explicitly.
    layoutManager = LinearLayoutManager(context)
    val adapter = VideoSelectPositionAdapter(context,list)
    setAdapter(adapter)
    adapter.onBaseItemClickListener = onBaseItemClickListener
    return adapter
}

fun RecyclerView.initSelectVideoPositionOneAdapter(list:MutableList<VideoInfoEntity>, onBaseItemClickListener: OnListClickListener<VideoInfoEntity>):VideoSelectPositionOneAdapter{
    layoutManager = LinearLayoutManager(context)
    val adapter = VideoSelectPositionOneAdapter(context,list)
    setAdapter(adapter)
    adapter.onBaseItemClickListener = onBaseItemClickListener
    return adapter
}

fun RecyclerView.initSelectVideoPositionTwoAdapter(list:MutableList<VideoInfoEntity>, onBaseItemClickListener: OnListClickListener<VideoInfoEntity>):VideoSelectPositionTwoAdapter{
    // Two columns with no item decoration, so cells sit edge to edge, unlike
    // initGridVideoListAdapter.
    layoutManager = GridLayoutManager(context,2)
    val adapter = VideoSelectPositionTwoAdapter(context,list)
    setAdapter(adapter)
    adapter.onBaseItemClickListener = onBaseItemClickListener
    return adapter
}

fun RecyclerView.initSelectVideoPositionThreeAdapter(list:MutableList<VideoInfoEntity>, onBaseItemClickListener: OnListClickListener<VideoInfoEntity>):VideoSelectPositionThreeAdapter{
    layoutManager = LinearLayoutManager(context)
    val adapter = VideoSelectPositionThreeAdapter(context,list)
    setAdapter(adapter)
    adapter.onBaseItemClickListener = onBaseItemClickListener
    return adapter
}
