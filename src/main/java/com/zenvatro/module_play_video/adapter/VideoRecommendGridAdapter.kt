/*
 * Shows recommended videos as grid cells with a preview image, a title and a view-count label, and
 * passes cell taps to an optional listener. Each bind reads videoList at the given position, and
 * refreshData swaps the whole list and redraws all cells.
 */
package com.zenvatro.module_play_video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_play_video.databinding.ItemRecommendGridVideoLayoutBinding
import com.zenvatro.module_play_video.utils.RandomUtils

class VideoRecommendGridAdapter(val context: Context, videoList: List<VideoInfoEntity>) : RecyclerView.Adapter<VideoRecommendGridAdapter.ViewHolder>() {
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    var videoList = videoList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecommendGridVideoLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = videoList.get(position)
        ImageLoadManager.loadForImageView(holder.binding.ivVideoPreviewImg, entity.getImg_oss_id())
        holder.binding.tvVideoName.text = entity.getTitle()
        // The count is taken from RandomUtils.getSeeCount with the video's vid, not from a field
        // of the entity, and then the fixed suffix is appended, so a count of 120 shows as
        // "120人看过".
        holder.binding.tvSeeCount.text = RandomUtils.getSeeCount(entity.getVid()).toString() + "人看过"
        holder.binding.root.setOnClickListener {
            // The tap reports the position captured at bind time together with its entity; nothing
            // happens if no listener is set.
            onBaseItemClickListener?.itemClick(position, entity)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    class ViewHolder(val binding: ItemRecommendGridVideoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    fun refreshData(videoList: List<VideoInfoEntity>) {
        this.videoList = videoList
        notifyDataSetChanged()
    }


}
