/*
 * Shows videos as numbered rows with a cover image and a view-count label, highlights one chosen
 * row and reports each new choice to an optional listener. Every bind compares the position with
 * selectPosition to set the title's selected state. A tap on a row's top layout changes
 * selectPosition, redraws the list and then notifies the listener.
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
import com.zenvatro.module_play_video.databinding.ItemVideoSelectPositionLayoutOneBinding
import com.zenvatro.module_play_video.utils.RandomUtils

class VideoSelectPositionOneAdapter(val context: Context, videoList: List<VideoInfoEntity>) : RecyclerView.Adapter<VideoSelectPositionOneAdapter.ViewHolder>() {
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    var videoList = videoList
    /**
     * -1 means no row is highlighted; refreshData keeps the value, so the same index stays
     * highlighted in a new list.
     */
    var selectPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoSelectPositionLayoutOneBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = videoList.get(position)
        holder.binding.tvTitle.setText((position + 1).toString() + "." + entity.getTitle())
        holder.binding.tvTitle.setSelected(position == selectPosition)
        // The count comes from RandomUtils for the video's vid, not from the entity, with a fixed
        // suffix appended.
        holder.binding.tvView.setText(RandomUtils.getSeeCount(entity.getVid()).toString() + "人看过")
        ImageLoadManager.loadForImageView(holder.binding.ivVideoFace, entity.getImg_oss_id())
        holder.binding.layoutTop.setOnClickListener(View.OnClickListener {
            // With selectPosition at 2, tapping row 2 again stops here with no redraw and no
            // callback; tapping row 4 sets it to 4 and reports itemClick(4, entity).
            if (selectPosition == position) return@OnClickListener
            selectPosition = position
            // The whole list is redrawn after every selection change, so the old and new
            // selection both update.
            notifyDataSetChanged()
            if (onBaseItemClickListener != null) {
                onBaseItemClickListener!!.itemClick(position, entity)
            }
        })
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    class ViewHolder(val binding: ItemVideoSelectPositionLayoutOneBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    fun refreshData(videoList: List<VideoInfoEntity>) {
        this.videoList = videoList
        notifyDataSetChanged()
    }

}
