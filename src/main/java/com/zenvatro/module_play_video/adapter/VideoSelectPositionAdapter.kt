/*
 * Shows videos as numbered text rows with at most one row highlighted, and reports a newly chosen
 * row to an optional listener. selectPosition holds the chosen index, and each bind marks the
 * matching row as selected. A tap updates selectPosition, redraws the list and then calls the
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
import com.zenvatro.module_play_video.databinding.ItemVideoSelectPositionLayoutBinding

class VideoSelectPositionAdapter(val context: Context, videoList: List<VideoInfoEntity>) : RecyclerView.Adapter<VideoSelectPositionAdapter.ViewHolder>() {
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    var videoList = videoList
    /**
     * -1 means no row is selected; refreshData leaves this value as it is.
     */
    var selectPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoSelectPositionLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = videoList.get(position)
        // Numbering is one-based: position 0 with the title Intro shows as "1.Intro".
        holder.binding.tvPosition.setText((position + 1).toString() + "." + entity.getTitle())
        holder.binding.tvPosition.setSelected(position == selectPosition)
        holder.binding.tvPosition.setOnClickListener(View.OnClickListener {
            // Tapping the row that is already selected returns here, so the listener fires only
            // when the selection changes.
            if (selectPosition == position) return@OnClickListener
            selectPosition = position
            notifyDataSetChanged()
            if (onBaseItemClickListener != null) {
                onBaseItemClickListener!!.itemClick(position, entity)
            }
        })
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    class ViewHolder(val binding: ItemVideoSelectPositionLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    fun refreshData(videoList: List<VideoInfoEntity>) {
        this.videoList = videoList
        notifyDataSetChanged()
    }

}
