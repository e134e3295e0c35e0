/*
 * Shows a list of ConstellationVideoEntity rows in a RecyclerView, binding each row through
 * ItemVideoBinding with the entity name and an alternating image. Taps are reported back to an
 * OnItemClickListener by row position, and setData swaps the list and refreshes every row.
 */
package com.zenvatro.module_play_video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.db.ConstellationVideoEntity;
import com.zenvatro.module_play_video.R;
import com.zenvatro.module_play_video.databinding.ItemVideoBinding;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyVideoHolder> {
    List<ConstellationVideoEntity> list;
    /**
     * The two images are used in turn by row position: position % 2 gives 0 for even rows and 1
     * for odd rows, so rows 0, 1 and 2 show img_4, img_5 and img_4.
     */
    int[] icons = {R.mipmap.img_4, R.mipmap.img_5};
    OnItemClickListener listener;

    @NonNull
    @Override
    public MyVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyVideoHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyVideoHolder holder, int position) {
        holder.binding.tvName.setText(list.get(position).getName());
        holder.binding.ivRes.setImageResource(icons[position % 2]);
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets the tap,
                // and with no listener set the tap is ignored.
                if (listener != null)
                    listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // list stays null until setData is called, so the count is 0 and no row is bound.
        return list != null ? list.size() : 0;
    }

    public void setData(List<ConstellationVideoEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ConstellationVideoEntity> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public class MyVideoHolder extends RecyclerView.ViewHolder {

        private final ItemVideoBinding binding;

        public MyVideoHolder(ItemVideoBinding itemVideoBinding) {
            super(itemVideoBinding.getRoot());
            this.binding = itemVideoBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
