/*
 * Shows videos as rows holding a preview image, loaded from the entity's image id, and a title,
 * and passes row taps to an optional listener. The list comes in at construction and is replaced
 * wholesale by refreshData, which redraws every row.
 */
package com.zenvatro.module_play_video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_play_video.databinding.ItemVideoListLayoutBinding

class VideoListAdapter(val context: Context, videoList: List<VideoInfoEntity>) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {
    /**
     * Backs getItemCount and every bind; replace it through refreshData so the view redraws.
     */
    var videoList = videoList
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = videoList.get(position)
        ImageLoadManager.loadForImageView(holder.binding.ivPreviewImg, entity.getImg_oss_id())
        holder.binding.tvVideoName.text = entity.getTitle()
        holder.binding.root.setOnClickListener {
            // The listener is looked up at tap time, so one assigned after binding still gets
            // taps; with none set the tap does nothing.
            onBaseItemClickListener?.itemClick(position, entity)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    class ViewHolder(val binding: ItemVideoListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    fun refreshData(videoList: List<VideoInfoEntity>) {
        this.videoList = videoList
        notifyDataSetChanged()
    }
}
