/*
 * Shows videos as numbered rows with a cover image, highlights one chosen row and reports each new
 * choice to an optional listener. The title's selected state follows selectPosition on every bind.
 * A tap on a row's top layout updates selectPosition, redraws all rows and then calls the
 * listener.
 */
package com.zenvatro.module_play_video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_play_video.databinding.ItemVideoSelectPositionLayoutThreeBinding

class VideoSelectPositionThreeAdapter(val context: Context, videoList: List<VideoInfoEntity>) : RecyclerView.Adapter<VideoSelectPositionThreeAdapter.ViewHolder>() {
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    var videoList = videoList
    /**
     * -1 means nothing is highlighted; the value is kept through refreshData.
     */
    var selectPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoSelectPositionLayoutThreeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = videoList.get(position)
        // Numbering is one-based: the entity at position 0 titled Intro shows as "1.Intro".
        holder.binding.tvTitle.setText((position + 1).toString() + "." + entity.getTitle())
        holder.binding.tvTitle.setSelected(position == selectPosition)
        ImageLoadManager.loadForImageView(holder.binding.ivVideoFace, entity.getImg_oss_id())
        holder.binding.layoutTop.setOnClickListener(View.OnClickListener {
            // Tapping the selected row again returns here, so the listener only hears about
            // changes of selection.
            if (selectPosition == position) return@OnClickListener
            selectPosition = position
            // The whole list is redrawn so the old and new selection both update.
            notifyDataSetChanged()
            if (onBaseItemClickListener != null) {
                // The position passed is the one captured when this row was last bound.
                onBaseItemClickListener!!.itemClick(position, entity)
            }
        })
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    class ViewHolder(val binding: ItemVideoSelectPositionLayoutThreeBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    fun refreshData(videoList: List<VideoInfoEntity>) {
        this.videoList = videoList
        notifyDataSetChanged()
    }

}
