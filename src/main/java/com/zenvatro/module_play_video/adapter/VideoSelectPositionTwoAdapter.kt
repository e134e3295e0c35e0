/*
 * Shows a numbered list of videos with thumbnails and keeps one row marked as selected.
 * onBindViewHolder fills each row from videoList and attaches a click handler. A click on a
 * different row stores its index in selectPosition, redraws every row so only that row is
 * selected, then passes the position and entity to onBaseItemClickListener. refreshData swaps in a
 * new list but keeps selectPosition, so the same index stays highlighted.
 */
package com.zenvatro.module_play_video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_play_video.databinding.ItemVideoSelectPositionLayoutTwoBinding

class VideoSelectPositionTwoAdapter(val context: Context,var videoList:List<VideoInfoEntity>): RecyclerView.Adapter<VideoSelectPositionTwoAdapter.ViewHolder>() {
    var onBaseItemClickListener:OnListClickListener<VideoInfoEntity>? = null
    class ViewHolder(val binding: ItemVideoSelectPositionLayoutTwoBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * -1 matches no index, so no row shows as selected until a click or an outside assignment sets
     * it.
     */
    var selectPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVideoSelectPositionLayoutTwoBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = videoList[position]
        // Numbering is 1-based: position 0 with title "Intro" shows "1.Intro".
        holder.binding.tvTitle.text= "${(position + 1)}.${entity.title}"
        holder.binding.tvTitle.isSelected = position == selectPosition
        ImageLoadManager.loadForImageView(holder.binding.ivVideoFace,entity.getImg_oss_id())
        holder.binding.layoutTop.setOnClickListener {
            // A click on the row that is already selected does nothing, so the listener is not
            // called again for it.
            if (selectPosition!=position){
                selectPosition = position
                notifyDataSetChanged()
                onBaseItemClickListener?.itemClick(position,entity)
            }
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
    fun refreshData(videoList:List<VideoInfoEntity>){
        this.videoList = videoList
        notifyDataSetChanged()
    }
}
